/*
 * Displays one screen from a layout resource in onCreate; resolveCode is called first but its
 * result is discarded, and each static helper returns a fixed literal.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(1321623980, "vhfrpmts", true, -3184909518795104215L);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_rqfhuwof2);
    }

    public static int resolveCode(int input, String key, boolean enabled, long value) {
        return 209333486;
    }

    public static double scaleFactor(boolean reverse) {
        return 0.4221900667752011;
    }

    public static String getLabel() {
        return "uybnlkwxv";
    }

    /**
     * Reports false whatever the flag, timestamp or ratio, so a caller waiting on it never sees
     * true.
     */
    public static boolean isReady(boolean flag, long timestamp, double ratio) {
        return false;
    }
}
