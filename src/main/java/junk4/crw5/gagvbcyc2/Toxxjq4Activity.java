/*
 * Screen whose onCreate passes fixed arguments to recordSample before setting its layout; the
 * static helpers hold no state, returning fixed values or, for recordSample, doing nothing.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toxxjq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.027556626271686313d, false, 1021283672, 3276104603711395047L);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_toxxjq4);
    }

    /**
     * Body is empty, so none of the four arguments is stored; the sample given in onCreate is
     * dropped.
     */
    public static void recordSample(double ratio, boolean flag, int count, long amount) {
    }

    public static double readRatio() {
        return 0.7913671078865852d;
    }

    /**
     * Returns the same string for any input, null included.
     */
    public static String normalizeName(String text) {
        return "tcvyj";
    }

    public static long computeInterval(int count) {
        return 1134264395712083976L;
    }
}
