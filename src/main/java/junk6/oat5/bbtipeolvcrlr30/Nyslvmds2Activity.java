/*
 * Inflates its layout and then calls isReady, whose true result is discarded; baseRatio and
 * isReady both return literals regardless of input.
 */
package junk6.oat5.bbtipeolvcrlr30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyslvmds2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oat5_bbtipeolvcrlr30_activity_nyslvmds2);
        isReady(-3078466761226282422L, 0.1649149396310251);
    }

    /**
     * Yields true for any vj and v, so no argument can make it report false.
     */
    public static boolean isReady(long vj, double v) {
        boolean result = true;
        return result;
    }

    public static float baseRatio() {
        float result = 0.043423057F;
        return result;
    }
}
