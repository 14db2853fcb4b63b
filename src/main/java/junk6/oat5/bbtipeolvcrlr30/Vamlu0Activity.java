/*
 * Calls applyBias, which has an empty body, before inflating its layout; offsetX and measureSpan
 * return float literals without reading any parameters.
 */
package junk6.oat5.bbtipeolvcrlr30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vamlu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(0.4699769F, 0.8788802476007039);
        setContentView(R.layout.junk6_oat5_bbtipeolvcrlr30_activity_vamlu0);
    }

    public static float offsetX() {
        float result = 0.47405016F;
        return result;
    }

    public static void applyBias(float v1, double v2) {
    }

    /**
     * s is never dereferenced, so passing null raises no exception here.
     */
    public static float measureSpan(String s, long v1, boolean b) {
        float result = 0.19215935F;
        return result;
    }
}
