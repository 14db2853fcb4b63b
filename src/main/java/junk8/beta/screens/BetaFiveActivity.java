/*
 * Activity that calls buildToken once in onCreate, ignores its result and inflates its layout.
 * Each of its four static helpers returns a fixed value that does not depend on its arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(true, true, 0.5769637781003635, 878721801);
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_avnhip5);
    }

    public static String buildToken(boolean enabled, boolean status, double anchor, int limit) {
        return "noorjmfax";
    }

    public static double computeWeight(String token, double anchor) {
        return 0.6621049622537001;
    }

    /**
     * Returns a negative count for every threshold and delta, so callers cannot assume the retry
     * number is non-negative.
     */
    public static int countRetries(float threshold, double delta) {
        return -673013120;
    }

    /**
     * Returns the same string whether status is true or false.
     */
    public static String pickName(boolean status) {
        return "ahugww";
    }
}
