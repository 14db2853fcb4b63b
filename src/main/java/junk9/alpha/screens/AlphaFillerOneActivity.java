/*
 * Inflates one layout in onCreate, then calls computeIndex, whose result is discarded.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_xmyvtvedl1);
        computeIndex(0.6295634962763809, 0.48310375F, "cwf", "rmvmgpud");
    }

    /**
     * Returns the same constant for any score, weight, mode or id, including null strings, since
     * none of them is read.
     */
    public static int computeIndex(double score, float weight, String mode, String id) {
        return -722407900;
    }
}
