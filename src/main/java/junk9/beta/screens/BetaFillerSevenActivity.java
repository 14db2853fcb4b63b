/*
 * Displays one screen from a layout resource in onCreate; the static helpers return fixed
 * literals, with both boolean checks answering false for any arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_na1_evyafkw7_activity_kwqskv7);
    }

    public static float getRatio() {
        return 0.8021717F;
    }

    public static String getName() {
        return "ohjufibgln";
    }

    /**
     * Yields the same long on each call, so successive calls never advance a sequence, whatever
     * reverse or reset are.
     */
    public static long nextSequence(boolean reverse, boolean reset) {
        return -7682114339991389383L;
    }

    public static boolean isAllowed(long sequence, float scale, long range, boolean flag) {
        return false;
    }

    public static boolean isEnabled(double scale, float band, boolean strict, long code) {
        return false;
    }
}
