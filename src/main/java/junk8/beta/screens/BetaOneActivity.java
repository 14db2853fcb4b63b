/*
 * Activity whose onCreate calls tallyVotes with constant arguments, drops the int result, then
 * sets its layout. The remaining helpers return a constant or, in the case of clearQueue, do
 * nothing.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyVotes(0.39613515f, 0.9730905624888487, -7022177845440361882L, true);
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_qdibwxmcj1);
    }

    public static int tallyVotes(float delta, double weight, long token, boolean enabled) {
        return 1396365753;
    }

    /**
     * Threshold is not read, so every call gets the same double.
     */
    public static double estimateLoad(int threshold) {
        return 0.09579532611592478;
    }

    public static void clearQueue() {
    }
}
