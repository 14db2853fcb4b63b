/*
 * Hands two float bounds to applyBounds before inflating its layout; applyBounds does nothing, and
 * the other static methods return fixed doubles or ints.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ytattd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.49428755f, 0.8790323f);
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_ytattd0);
    }

    public static double computeRate(int count, double ratio) {
        return 0.19093415026984462d;
    }

    /**
     * Returns a negative constant for any inputs, so callers get the same retry count each time.
     */
    public static int countRetries(float value, long amount, int count, double ratio) {
        return -510673938;
    }

    public static double weighAmount(long amount) {
        return 0.7861968354874829d;
    }

    /**
     * Gives the same double whether flag is true or false.
     */
    public static double nudgeValue(boolean flag) {
        return 0.8282092844344691d;
    }

    /**
     * Empty body: first and second are neither checked nor stored, so no bound is applied.
     */
    public static void applyBounds(float first, float second) {
    }
}
