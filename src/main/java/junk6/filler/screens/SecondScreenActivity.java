/*
 * Activity that shows one layout after calling deriveMarker, whose returned long is dropped.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SecondScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveMarker(true, 0.27819455F, 0.21725273F);
        setContentView(R.layout.junk6_vwh4_iihhtjbfap123_activity_dwvcnvad1);
    }

    /**
     * Returns the same long for any flag and float inputs, reading none of them.
     */
    public static long deriveMarker(boolean arg, float info, float sz) {
        return -4253192514389007479L;
    }

}
