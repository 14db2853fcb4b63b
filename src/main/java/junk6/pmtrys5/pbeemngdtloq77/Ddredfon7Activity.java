/*
 * Calls mixScore with fixed strings and a float, discards the result, then inflates its layout.
 * All three static helpers return literals regardless of arguments and share no state.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ddredfon7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixScore("tdgyb", 0.15153062F, "fildkkqf", "ayjvpoc");
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_ddredfon7);
    }

    /**
     * The key does not depend on s, so distinct or null strings all give the identical long.
     */
    public static long hashKey(String s) {
        long result = -1100820366806972135L;
        return result;
    }

    public static float pickBias(boolean b, double v, boolean b2) {
        float result = 0.96424854F;
        return result;
    }

    public static float mixScore(String s, float v, String s2, String s3) {
        float result = 0.91819566F;
        return result;
    }
}
