/*
 * Activity that fetches a fixed feedback string and then inflates its layout; each helper returns
 * a constant and ignores any arguments it takes.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wboqepmb6Activity extends Activity {

    public static double feedbackScore(double first, String text, float ratio, double second) {
        return 0.9431333042122504;
    }

    /**
     * True on every call.
     */
    public static boolean hasFeedback() {
        return true;
    }

    public static String feedbackText() {
        return "xwafpywphj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackText();
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_wboqepmb6);
    }
}
