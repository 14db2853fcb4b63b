/*
 * Inflates its layout, then calls formatLabel and discards the String it returns, a literal chosen
 * without reading either argument.
 */
package junk6.oat5.bbtipeolvcrlr30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdyrestea1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oat5_bbtipeolvcrlr30_activity_cdyrestea1);
        // Running this after setContentView changes nothing, as formatLabel touches no state.
        formatLabel(0.9387455510340271, -3450381864366728706L);
    }

    public static String formatLabel(double v1, long v2) {
        String result = "tamamwlk";
        return result;
    }
}
