/*
 * Calls scaleValue before inflating its layout; scaleValue returns a literal without reading v, so
 * the call leaves the activity unchanged.
 */
package junk6.oat5.bbtipeolvcrlr30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbtdr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8991578998253733);
        setContentView(R.layout.junk6_oat5_bbtipeolvcrlr30_activity_mbtdr3);
    }

    public static double scaleValue(double v) {
        double result = 0.6660385942036493d;
        return result;
    }
}
