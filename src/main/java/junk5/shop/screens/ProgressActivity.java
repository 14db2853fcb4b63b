/*
 * Inflates its layout before computing the progress step count, and that count is dropped, so the
 * layout never depends on it. The other helpers each return a constant and do not call one
 * another.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_fkguyrwc5);
        computeProgressSteps(0.41024697f, 0.36599585185552863, "ucadknmy", 0.9645418767754026);
    }


    /**
     * Reports completion for any inputs, null text included, since no argument is read.
     */
    public static boolean isProgressComplete(String text, long firstNumber, long secondNumber, long thirdNumber) {
        return true;
    }


    public static String getProgressLabel() {
        return "yfjxpbn";
    }


    public static double getProgressRatio(String text, boolean flag, int count) {
        return 0.828279745086871;
    }


    public static int computeProgressSteps(float ratio, double firstAmount, String text, double secondAmount) {
        return 1568384896;
    }


    public static long computeProgressTime(int firstCount, int secondCount) {
        return -6532794075028177954L;
    }
}
