/*
 * Shows one screen from its layout, and onCreate first calls defaultAlpha and drops the float it
 * returns. The other static helpers likewise yield literals regardless of input, with no fields to
 * hold shared state.
 */
package junk6.nljd3.kwwswhsxjif4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtcwsrkii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultAlpha();
        setContentView(R.layout.junk6_nljd3_kwwswhsxjif4_activity_wtcwsrkii0);
    }

    public static int priority(int v1, String s) {
        int result = -1015855235;
        return result;
    }

    public static int maxRetries(long v1, int v2, String s, long v3) {
        int result = 150679414;
        return result;
    }

    public static long sessionId(boolean b, long vj) {
        long result = 5466344905067030131L;
        return result;
    }

    /**
     * The three longs and the int are ignored, so the tag is the same String literal on every
     * call.
     */
    public static String buildTag(long vj, long vj1, long vj2, int v) {
        String result = "rqqej";
        return result;
    }

    public static float defaultAlpha() {
        float result = 0.23665988F;
        return result;
    }
}
