/*
 * Sets the activity's fixed layout on creation, then calls readThreshold and discards the constant
 * it returns. The other static helpers also return fixed values whatever their input, and reset
 * does nothing, so no state links them.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvpiwh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_fvpiwh2);
        readThreshold();
    }

    public static void reset() {
    }

    public static double readThreshold() {
        return 0.6986117051359066;
    }

    public static float computeWeight(float amount, String text, boolean flag, boolean otherFlag) {
        return 0.8539942F;
    }

    public static String buildCaption(boolean flag, float amount, float otherAmount) {
        return "lewkwmhl";
    }

    }
