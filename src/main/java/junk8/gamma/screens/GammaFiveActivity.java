/*
 * Activity that shows one layout after calling isAllowed and discarding its answer. Its other
 * static helpers return constants, except applyLabel, which has an empty body.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(708826499);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_dwpolpyig5);
    }

    /**
     * Returns true for every seed, so no seed is ever rejected.
     */
    public static boolean isAllowed(int seed) {
        return true;
    }

    public static float measureSpan(int count, String label) {
        return 0.36092353f;
    }

    /**
     * Nothing is stored or shown, and label may be null.
     */
    public static void applyLabel(String label) {
    }

    public static float scaleValue(double value, int count) {
        return 0.3577171f;
    }

    public static double readFactor() {
        return 0.9943089297306983;
    }
}
