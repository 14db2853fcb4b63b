/*
 * Shows one layout. onCreate first calls computeProgress with fixed arguments and drops its float,
 * then sets the content view. Each static helper is stateless and either returns a literal or
 * returns nothing, ignoring its parameters.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fnvvy1Activity extends Activity {

    public static int getUnreadTotal () {
        int result = 1721537566;
        return result;
    }

    /**
     * Returns the same negative int for any d and z.
     */
    public static int getMessageCount (double d, boolean z) {
        int result = -1630208757;

        return result;
    }

    public static void notifyTick (long j) {
    }

    public static String buildLabel (int i, float f) {
        String result = "owe";
        return result;
    }

    /**
     * Returns a fixed float; i and j are not read, including the negative j passed from onCreate.
     */
    public static float computeProgress (int i, long j) {
        float result = 0.1796946f;

        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProgress(159759951, -3137097413737946865L);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_fnvvy1);
    }

}
