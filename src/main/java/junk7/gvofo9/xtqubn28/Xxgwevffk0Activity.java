/*
 * Calls matchIndex with a literal string, then inflates a fixed layout; all five static match
 * helpers return constants and keep no state, so no input changes any result.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxgwevffk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchIndex("bho");
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_xxgwevffk0);
    }

    public static float matchScore(String from, String to) {
        return 0.40633678f;
    }

    public static int matchCount() {
        return -71400450;
    }

    public static int matchWindow(long date, float tolerance, float value, long value1) {
        return 437844355;
    }

    /**
     * Returns the same negative int for any string.
     */
    public static int matchIndex(String apply) {
        return -1856424631;
    }

    public static int matchTotal(double codeSize) {
        return 97914750;
    }
}
