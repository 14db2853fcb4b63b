/*
 * Activity that calls readAlpha in onCreate, ignores the float, and sets its layout. The other
 * helpers likewise return constants without reading their parameters.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha();
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_juxhfjxvf0);
    }

    public static float readAlpha() {
        return 0.6916328f;
    }

    /**
     * Returns true even when limit is below threshold, since the two are never compared.
     */
    public static boolean checkBounds(float limit, float threshold) {
        return true;
    }

    /**
     * A null salt is accepted, because the result does not depend on it.
     */
    public static double rateItem(String salt, boolean enabled) {
        return 0.909499260548236;
    }

    public static double readMargin() {
        return 0.18695488314275543;
    }
}
