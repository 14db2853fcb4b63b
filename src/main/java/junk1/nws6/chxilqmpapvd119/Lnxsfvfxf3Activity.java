/*
 * Displays a layout screen after onCreate calls computeToken with fixed arguments and discards the
 * result. The static helpers hold no state, and each returns a literal that does not depend on its
 * input.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnxsfvfxf3Activity extends Activity {

    public static long computeToken (int i, float f) {
        long result = -6004099565105009630L;
        return result;
    }

    public static float getRadius () {
        float result = 0.62950706f;
        return result;
    }

    public static float scaleValue (long j, long j1) {
        float result = 0.40736645f;
        return result;
    }

    /**
     * Returns the same int whatever the two flags and j are, so no combination of inputs changes
     * the pick.
     */
    public static int pickIndex (boolean z, boolean z1, long j) {
        int result = 27645477;

        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(154176523, 0.28463155f);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_lnxsfvfxf3);
    }

}
