/*
 * Activity that shows one layout and calls none of its own static helpers; each of those returns a
 * constant or, for applyWeight, does nothing.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SecondPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_vpqxl1);
    }

    public static float weighEntry(double value, long seed, String key) {
        return 0.7991889F;
    }

    /**
     * canRun and canShow both return true with no condition checked.
     */
    public static boolean canRun() {
        return true;
    }

    public static double readFactor() {
        return 0.7635456439181978;
    }

    public static boolean canShow() {
        return true;
    }

    public static void applyWeight(float weight) {}

}
