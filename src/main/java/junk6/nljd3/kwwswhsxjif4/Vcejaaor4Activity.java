/*
 * Inflates its own layout in onCreate and exposes four static helpers, each returning a literal
 * that is independent of its parameters. There are no fields, so the calls share no state and need
 * no particular order.
 */
package junk6.nljd3.kwwswhsxjif4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vcejaaor4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nljd3_kwwswhsxjif4_activity_vcejaaor4);
    }

    public static long startDelay(float v1, float v2, float v3, int v4) {
        long result = 5635416514630512123L;
        return result;
    }

    /**
     * Returns false for every combination of inputs, including a null String, since s is never
     * read.
     */
    public static boolean isEnabledState(boolean b, float v, String s, double v2) {
        boolean result = false;
        return result;
    }

    public static long timeout(int v1, double v2, float v3) {
        long result = -6184417327910269006L;
        return result;
    }

    public static double opacity(double v1, int v2, boolean b, long v3) {
        double result = 0.34216662637108997d;
        return result;
    }
}
