/*
 * Shows one layout screen, and before setContentView, onCreate calls clampRatio and drops the
 * result. All helpers are static and stateless. They return fixed values, except resetState, which
 * does nothing, so the order in which they are called does not matter.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnlgaqnhc0Activity extends Activity {

    public static int getRetryCount () {
        int result = 1646383021;
        return result;
    }

    public static float measureSpacing (int i, String str, int j, int j1) {
        float result = 0.17651588f;
        return result;
    }

    /**
     * Returns the same float for any f, so an input of 0.958759 yields the same value as NaN or a
     * negative number.
     */
    public static float clampRatio (float f) {
        float result = 0.5255994f;
        return result;
    }

    public static int hashSeed (float f, long j, double d) {
        int result = -1653873363;
        return result;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetState (boolean z, int i, boolean z1, long j) {
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRatio(0.958759f);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_qnlgaqnhc0);
    }

}
