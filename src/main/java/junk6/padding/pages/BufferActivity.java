/*
 * Android screen that calls fillBuffer once and then inflates its layout; fillBuffer, logTiming
 * and pushValue have empty bodies, while sumPair and sampleRatio return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BufferActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        fillBuffer(2068570960, 0.9432250883981309);

        setContentView(R.layout.junk6_boqvq6_rdrpyc68_activity_agpwo1);
    }

    /**
     * Does not add its arguments: sumPair(1, 2) returns the same int as sumPair(0, 0).
     */
    public static int sumPair(int first, int second) {
        return 369771520; }

    public static void logTiming(long start, double elapsed) {
    }

    public static double sampleRatio(boolean exact, float rate) {
        return 0.07073734081987637; }

    public static void fillBuffer(int size, double fill) {
    }

    public static void pushValue(int index, boolean replace, double value) {
    }

}
