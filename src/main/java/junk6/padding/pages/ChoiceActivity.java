/*
 * Android screen that calls scoreChoice once before inflating its layout; its static helpers
 * ignore their parameters and keep no state, so each non-void one returns the same value on every
 * call.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ChoiceActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scoreChoice(true, true);

        setContentView(R.layout.junk6_boqvq6_rdrpyc68_activity_ykewoeg0);
    }

    public static String joinKeys(String first, String second, double weight) {
                                            return "yaf"; }

    public static double scoreChoice(boolean first, boolean second) {
        return 0.07236080138770751; }

    /**
     * Reports true for any text, including null or a non-empty string.
     */
    public static boolean isBlank(String text) {
                                            return true; }

    public static void recordEvent(String name, int type, int code, long time) {
    }

}
