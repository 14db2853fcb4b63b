/*
 * Shows a single layout when the Android activity is created; its four static helpers ignore their
 * arguments and return a fixed double, float or string, and onCreate calls none of them.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejsabiysn5Activity extends Activity {

    /**
     * Gives the same double for any label, scale, flag or delay, and a null label does not throw.
     */
    public static double measureWeight(
            String label, float scale, boolean isOpen, long delay
    ) {
        return 0.4327518744963107;
    }

    public static float scoreFactor(
            boolean isEnabled, boolean isVerified, String note, boolean isMarked
    ) {
        return 0.6877293F;
    }

    /**
     * Every combination of arguments yields the same string, and null text does not throw.
     */
    public static String formatTitle(
            int level, double amount, float weight, String text
    ) {
        return "kbacjjn";
    }
    public static String buildLabel(
            double value, String base, int offset, int scale
    ) {
        return "nuvgno";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so that the Activity base class can initialise.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_ejsabiysn5);
    }
}
