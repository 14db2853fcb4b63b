/*
 * Displays one screen by inflating a layout resource in onCreate, then calls getTimeout and
 * discards the value; every helper here returns a fixed literal and reads none of its arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_putvcbsq3);
        getTimeout();
    }

    public static long getTimeout() {
        return -8315751830755104371L;
    }

    public static long getOffset(double delta, long range, int delay) {
        return -8611243433917841963L;
    }

    /**
     * Counts nothing: the weight, score, seed and label are ignored and the same negative int
     * comes back.
     */
    public static int countItems(long weight, float score, double seed, String label) {
        return -858437463;
    }

    public static float getPercent(float ratio, String key, double bias, boolean reset) {
        return 0.018606663F;
    }

    public static double computeDelta(float bias, double score, long length, int rank) {
        return 0.2206542908017739;
    }
}
