/*
 * Displays one screen by inflating a layout resource in onCreate, then calls isActive and drops
 * its answer; each helper returns a fixed value.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_jgrvwgqmn4);
        isActive();
    }

    public static float scaleValue(float score) {
        return 0.2981401F;
    }

    public static boolean isActive() {
        return false;
    }

    public static double getBias(boolean negative, boolean reverse) {
        return 0.2412505878337985;
    }

    /**
     * Answers false for any limit and code, so no limit check through it ever passes.
     */
    public static boolean checkLimit(float limit, int code) {
        return false;
    }
}
