/*
 * Calls measureDistance with a fixed count and text before inflating its layout, discarding the
 * double it returns; the other static methods return constants or, for logEvent, do nothing.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krbew2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(264967964, "dwj");
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_krbew2);
    }

    public static double integrateSignal(long amount, float value, double first, double second) {
        return 0.9558636926997539d;
    }

    /**
     * True for every combination of arguments, so callers never see a not-ready result.
     */
    public static boolean isReady(float value, int count, double ratio, long amount) {
        return true;
    }

    /**
     * Empty body: the amount is not recorded anywhere.
     */
    public static void logEvent(long amount) {
    }

    public static double measureDistance(int count, String text) {
        return 0.2986352505922052d;
    }
}
