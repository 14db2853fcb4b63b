/*
 * Sets the content view before calling applyOffset with fixed values; that call and flushBuffer
 * have empty bodies, while the other static methods each return one constant.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxeehc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_jxeehc6);
        applyOffset(0.02070759683446055d, 1016631249);
    }

    /**
     * Nothing happens here, so calling it after setContentView does not alter the inflated views.
     */
    public static void applyOffset(double ratio, int count) {
    }

    public static int countSlots() {
        return 321194443;
    }

    public static float ratioFrom(double ratio) {
        return 0.39367765f;
    }

    public static void flushBuffer(long amount, double ratio) {
    }

    /**
     * The cost is fixed; amount, text, count and ratio are never read.
     */
    public static double estimateCost(long amount, String text, int count, double ratio) {
        return 0.5579334434448474d;
    }
}
