/*
 * Activity that calls checkThreshold in onCreate without using its answer, then inflates its
 * layout. All three helpers return constants and read none of their parameters.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.8883112691056503, -61758724, 0.6104523f);
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_raxugnlj6);
    }

    /**
     * Returns true for every input, for example count -61758724 as passed from onCreate, so a
     * caller's check never fails.
     */
    public static boolean checkThreshold(double base, int count, float anchor) {
        return true;
    }

    public static double sampleRate(long salt, String seed, boolean enabled) {
        return 0.8744477253597326;
    }

    /**
     * Every combination of the two flags and the two longs gives the same double.
     */
    public static double deriveBias(boolean enabled, long salt, long offset, boolean flag) {
        return 0.5469522643229433;
    }
}
