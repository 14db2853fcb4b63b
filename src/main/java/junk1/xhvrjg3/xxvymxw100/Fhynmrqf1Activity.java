/*
 * onCreate only inflates the layout. The two static helpers are not called here, and each returns
 * a fixed value without reading its parameters.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhynmrqf1Activity extends Activity {

    /**
     * Returns the same long for any combination of d, str, i and j.
     */
    public static long getExpiry (double d, String str, int i, long j) {
        long result = 3713109966777431498L;
        return result;
    }

    public static String buildMessage (String str, float f, boolean z) {
        String result = "qpmakmrh";
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_fhynmrqf1);
    }

}
