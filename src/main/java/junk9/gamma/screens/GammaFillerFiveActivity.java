/*
 * Displays one screen from a layout resource in onCreate after calling computeScore, whose result
 * is discarded.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, true, 0.5957076F, "ihatdt");
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_wxixlrh5);
    }

    /**
     * The score is a constant; flag, reverse, rate and id play no part.
     */
    public static int computeScore(boolean flag, boolean reverse, float rate, String id) {
        return -1921877938;
    }
}
