/*
 * Android screen that runs base setup, calls getLabelText and then inflates its layout;
 * flushBuffer does nothing and the other static helpers return constants, reading none of their
 * arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimpleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLabelText();
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_jhaqfrl3);
    }

    public static long sumWeights(double timeout, int cap) {
        return -6943818233083821912L;
    }

    public static double estimateDelay(float priority, String scheme, boolean success, long interval) {
        return 0.854162300810942;
    }

    /**
     * Takes no input and returns one fixed string on every call.
     */
    public static String getLabelText() {
        return "ogfh";
    }

    public static void flushBuffer(double weight, boolean reverse) {
    }

}
