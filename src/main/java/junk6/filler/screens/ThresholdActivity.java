/*
 * Android screen that calls readThreshold once and then inflates its layout. Its static helpers
 * hold no state; the float getters return fixed values, and applyPadding and flushBuffers have
 * empty bodies.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readThreshold();

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_hgmudkk4);
    }

    /**
     * Yields the same float for any start and end, even when end precedes start.
     */
    public static float scaleFactor(long start, long end, float base) {
                                                                            return 0.0068597198F;    }

    public static float readThreshold() {
                                    return 0.3189478F; }

    public static void applyPadding(boolean enabled, int horizontal, int vertical) {
    }

    public static float readMargin() {
                            return 0.22508478F; }

    public static void flushBuffers() {
    }

}
