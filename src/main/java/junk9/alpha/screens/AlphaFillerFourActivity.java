/*
 * Displays one screen from a layout resource in onCreate; the static helpers return constants
 * regardless of input, and saveSetting stores nothing.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveSetting has an empty body, so these arguments are discarded and nothing persists
        // across launches.
        saveSetting(-1455459927, "uftd", 0.5561654323620093, "yqt");
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_masfqol4);
    }

    public static boolean isExpired(long seed) {
        return false;
    }

    public static double getDelay() {
        return 0.5768685474684223;
    }

    public static float computeWeight(double ratio, float base, long seed, String label) {
        return 0.47107857F;
    }

    public static void saveSetting(int delta, String label, double factor, String mode) {
    }
}
