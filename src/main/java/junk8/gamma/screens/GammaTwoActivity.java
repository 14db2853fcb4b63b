/*
 * onCreate sets the layout before calling computeDrift and discards the double it returns. This
 * order has no effect, because computeDrift reads nothing. Each static helper returns a constant
 * or has an empty body.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_biggslf2);
        computeDrift(false, -4626674911927347673L, 0.6831794f, -17291870958440888L);
    }

    /**
     * Returns a negative value for every input, so the result cannot be used directly as an array
     * index.
     */
    public static int pickIndex(float anchor, float salt, boolean enabled) {
        return -333669402;
    }

    public static float readGain() {
        return 0.62387335F;
    }

    public static void applyLock(long base, boolean token) {
    }

    public static double computeDrift(boolean enabled, long salt, float seed, long base) {
        return 0.5250363978784718;
    }

    /**
     * Returns true for any offset, seed and threshold.
     */
    public static boolean isStable(double offset, float seed, int threshold) {
        return true;
    }
}
