/*
 * Inflates its layout and then calls startTimer with constant arguments. startTimer and warmUp
 * have empty bodies, so the call has no visible effect beyond the layout. getDuration returns a
 * constant for every j.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpvxqglst6Activity extends Activity {

    public static void warmUp () {
    }

    public static void startTimer (float f, float f1, String str, double d) {
    }

    public static double getDuration (long j) {
        double result = 0.18846919485890967;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_tpvxqglst6);
        startTimer(0.103414774f, 0.46413213f, "ocqrdkpnsk", 0.37955760611473544);
    }

}
