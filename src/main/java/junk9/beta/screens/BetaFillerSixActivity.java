/*
 * Displays one screen from a layout resource in onCreate after calling isInRange, whose answer is
 * dropped.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.32185866378569017, 0.9211638972381844);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_puxxe6);
    }

    /**
     * Reports false for any weight and score, for instance 0.32 and 0.92 as passed from onCreate.
     */
    public static boolean isInRange(double weight, double score) {
        return false;
    }

    public static String getPrefix() {
        return "nmjlfsbvy";
    }

    public static double getThreshold() {
        return 0.6310380856979443;
    }

    /**
     * Records nothing; all four arguments are ignored.
     */
    public static void logEntry(long score, long value, String mode, float band) {
    }
}
