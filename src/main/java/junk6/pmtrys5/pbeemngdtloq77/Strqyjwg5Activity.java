/*
 * Calls sampleRate and drops the double it returns, then inflates its layout. notifyStatus has an
 * empty body, and sampleRate returns a literal regardless of its three arguments.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Strqyjwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(0.38303137F, 7255270237738982975L, -8522189871426438737L);
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_strqyjwg5);
    }

    /**
     * Nothing is read, so null strings are accepted.
     */
    public static void notifyStatus(float v, String s, int v1, String s2) {
    }

    public static double sampleRate(float v, long v1, long v2) {
        double result = 0.41075075093448843d;
        return result;
    }
}
