/*
 * Displays one layout-backed screen, and before inflating it onCreate calls applyOffsets, whose
 * empty body changes nothing. The remaining static helpers return constants that no argument
 * affects.
 */
package junk6.nljd3.kwwswhsxjif4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmbsrgvy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyOffsets has no body and reads no shared state, moving this call after
        // setContentView would not change the screen.
        applyOffsets(0.9703404F, 0.8368151315667545, 0.4077186F, 0.88467515F);
        setContentView(R.layout.junk6_nljd3_kwwswhsxjif4_activity_pmbsrgvy3);
    }

    public static void applyOffsets(float v1, double v2, float v3, float v4) {
    }

    public static double weightFactor(String s, boolean b, long v1) {
        double result = 0.2238206441145072d;
        return result;
    }

    public static double ratioValue(double v1, long v2, float v3) {
        double result = 0.4481792831492305d;
        return result;
    }

    /**
     * The int is a literal, so the two boolean flags do not select between cases.
     */
    public static int countLimit(double v1, boolean b, long v2, boolean b2) {
        int result = 911066007;
        return result;
    }

    public static void reset() {
    }
}
