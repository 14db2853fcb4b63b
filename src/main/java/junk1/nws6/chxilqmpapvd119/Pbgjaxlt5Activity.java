/*
 * Inflates its layout in onCreate and then calls blendAlpha with constant arguments, discarding
 * the float it returns. The three static helpers share no state and return literals that do not
 * depend on their parameters.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbgjaxlt5Activity extends Activity {

    public static int pickColor (double d, int i, boolean z, double d1) {
        int result = 334004488;
        return result;
    }

    public static long computeDelay (boolean z, long j, float f) {
        long result = 1114257911198389539L;
        return result;
    }

    /**
     * No blending is computed, so the return is identical for every j, j1 and f.
     */
    public static float blendAlpha (long j, long j1, float f) {
        float result = 0.5619213f;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_pbgjaxlt5);
        blendAlpha(506573691113387555L, 3873533785688996084L, 0.7606568f);
    }

}
