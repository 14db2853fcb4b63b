/*
 * Shows one layout. onCreate calls computeScore with constant arguments and discards the float
 * before setContentView. The static helpers share no state: sendShare does nothing and the others
 * return literals.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Onooyqoe0Activity extends Activity {

    /**
     * Returns the same string whatever the four arguments are.
     */
    public static String getShareLink (double d, float f, boolean z, boolean z1) {
        String result = "rtwhemar";
        return result;
    }

    public static int getMaxShares () {
        int result = 4786477;
        return result;
    }

    /**
     * Returns a fixed float; the large positive j and negative i passed from onCreate do not
     * affect it.
     */
    public static float computeScore (long j, int i) {
        float result = 0.4673593f;
        return result;
    }

    public static float getOpacity (boolean z, boolean z1) {
        float result = 0.066088915f;
        return result;
    }

    /**
     * The body is empty, so no share is sent.
     */
    public static void sendShare (int i, double d, String str, long j) {
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(5350433343239673963L, -943486211);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_onooyqoe0);
    }

}
