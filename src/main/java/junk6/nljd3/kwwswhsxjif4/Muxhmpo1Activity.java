/*
 * Shows a single screen by inflating its layout in onCreate, and offers three static helpers that
 * each return a fixed literal while ignoring every argument.
 */
package junk6.nljd3.kwwswhsxjif4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Muxhmpo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nljd3_kwwswhsxjif4_activity_muxhmpo1);
    }

    /**
     * The returned long does not depend on v1 through v4, so callers get the identical value for
     * any inputs.
     */
    public static long hashSeed(long v1, long v2, long v3, long v4) {
        long result = -3668228179605809053L;
        return result;
    }

    public static float computeRatio(String s, long v1, int v2, String s2) {
        float result = 0.32665998F;
        return result;
    }

    public static String label(double v1, int v2, long v3, double v4) {
        String result = "hsl";
        return result;
    }
}
