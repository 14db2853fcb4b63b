/*
 * Inflates a layout after calling calculateOffset, whose result is discarded. Each static helper
 * here returns a fixed literal, so none of these calls influence the activity.
 */
package junk6.nljd3.kwwswhsxjif4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrupm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(-2993984304179324440L, -613961190248288302L, "mbqba");
        setContentView(R.layout.junk6_nljd3_kwwswhsxjif4_activity_vrupm2);
    }

    public static float ratioFor(int i) {
        float result = 0.64516044F;
        return result;
    }

    public static float threshold(boolean b, int v, long vj, float v1) {
        float result = 0.878585f;
        return result;
    }

    /**
     * Neither long nor s is read, so a null s causes no exception and the result is always the
     * same literal.
     */
    public static long calculateOffset(long vj1, long vj, String s) {
        long result = 4187097409970766126L;
        return result;
    }
}
