/*
 * Displays one screen from a layout resource in onCreate; applyBoost is called first but has an
 * empty body, and the other helpers return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBoost(0.9530864F);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_tkrkmm5);
    }

    public static long deriveSeed(double ratio, long seed, int delta) {
        return 6762814379465165498L;
    }

    public static void applyBoost(float boost) {
    }

    /**
     * Gives the same index for any weight, bias, direction or seed.
     */
    public static int pickIndex(float weight, double bias, boolean reverse, long seed) {
        return 744251800;
    }
}
