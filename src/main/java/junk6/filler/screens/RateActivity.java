/*
 * Android screen that calls calculateRate once and then inflates its layout. The five static
 * helpers share no state: each ignores its parameters, warmUp does nothing, and the others return
 * fixed values.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        calculateRate("teowtf", false, -264259565);

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_yfkjcl7);
    }

    public static float calculateRate(String key, boolean strict, int base) {
                                                                                                            return 0.9160102F;    }

    /**
     * Reports false for every input, so a caller branching on it always takes the false path.
     */
    public static boolean checkLimit(int count, long total, double ratio, float factor) {
                                                                    return false;    }

    public static void warmUp() {
    }

    public static String makeTag(long id) {
                                            return "csv"; }

    public static String buildMessage(float value, long time, String text) {
                                                                        return "eitqpu"; }

}
