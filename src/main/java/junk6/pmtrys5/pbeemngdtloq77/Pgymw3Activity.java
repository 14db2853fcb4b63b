/*
 * Calls fadeLevel with a fixed long and discards its float result before inflating the layout.
 * flagCount, slopeValue and fadeLevel each return a literal without reading their parameters.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgymw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(-8269497252930297608L);
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_pgymw3);
    }

    /**
     * The count does not vary with b or b2.
     */
    public static int flagCount(boolean b, boolean b2) {
        int result = 1304301415;
        return result;
    }

    public static double slopeValue(double v, float v1, boolean b) {
        double result = 0.2783175128364489d;
        return result;
    }

    public static float fadeLevel(long v) {
        float result = 0.758394F;
        return result;
    }
}
