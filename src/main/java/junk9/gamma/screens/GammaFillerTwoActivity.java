/*
 * Displays one screen from a layout resource in onCreate; isSupported is called first with a fixed
 * string and its answer dropped, and the helpers return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("pilsfsbulk");
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_uumuap2);
    }

    public static int computeBand(double level, boolean enabled) {
        return -1352521915;
    }

    /**
     * No pattern is applied to text; the result is false for any input, null text included.
     */
    public static boolean matchPattern(boolean flag, String text, double seed, String label) {
        return false;
    }

    public static double getFactor(int code) {
        return 0.25294093439467447;
    }

    public static boolean isSupported(String flag) {
        return false;
    }
}
