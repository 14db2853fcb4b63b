/*
 * Activity that calls applyFlag with fixed arguments during creation and then shows its layout;
 * the other static helpers return constants whatever they are passed.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FourthScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFlag has an empty body, so its arguments change nothing.
        applyFlag(true, -1078781633);
        setContentView(R.layout.junk6_vwh4_iihhtjbfap123_activity_needrnde3);
    }

    public static long joinKeys(String first, String second) {
        return 4524372306226795814L;
    }

    public static boolean acceptValue(double value) {
        return true;
    }

    public static double scaleSpan(long start, long end, float factor) {
        return 0.6477347135390624;
    }

    public static void applyFlag(boolean arg, int value) {}

}
