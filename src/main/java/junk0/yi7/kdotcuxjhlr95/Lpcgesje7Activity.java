/*
 * Activity that reads a constant threshold and then inflates its layout; every static helper here
 * returns one fixed value or does nothing, independent of its parameters and of call order.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpcgesje7Activity extends Activity {

    public static float computeGain(boolean first, double low, double high, boolean second) {
        return 0.25466353F;
    }

    /**
     * Returns the same count for any inputs, including null strings, since neither string is
     * touched.
     */
    public static int countMatches(int count, String first, String second, float ratio) {
        return 380464153;
    }

    public static float readThreshold() {
        return 0.035742044F;
    }

    public static void resetCounters(int count, long stamp, double weight) {
    }

    public static double fetchRatio() {
        return 0.8389051038621049;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_lpcgesje7);
    }
}
