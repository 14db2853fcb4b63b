/*
 * Displays one screen from a layout resource in onCreate after calling getCount, whose value is
 * dropped; each static helper returns a fixed literal.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_welojstaj0);
    }

    /**
     * Returns the same string whatever flag, seed, scale or band is passed, so nothing is
     * formatted.
     */
    public static String getFormat(boolean flag, long seed, double scale, int band) {
        return "bpqlma";
    }

    public static String getGreeting(String label) {
        return "kvlfnhb";
    }

    public static int computeRank(boolean reverse, long total, long limit, double threshold) {
        return 802312913;
    }

    public static int getCount() {
        return 1616083818;
    }
}
