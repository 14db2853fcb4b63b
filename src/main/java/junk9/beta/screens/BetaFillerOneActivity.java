/*
 * Displays one screen from a layout resource in onCreate; checkFlag runs first and its result is
 * discarded.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(3222888318055987956L, -1325207130, 0.06358272615267546, 3148714);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_kiwvefjr1);
    }

    public static long readTimestamp(int code, long seed, double limit) {
        return -1815502088262138471L;
    }

    /**
     * Returns false for every input, so any branch on it takes the false path.
     */
    public static boolean checkFlag(long value, int code, double seed, int delta) {
        return false;
    }

    /**
     * Empty body; it clears nothing.
     */
    public static void refreshCache() {
    }
}
