/*
 * On creation, runs a rating computation, discards its result and inflates a fixed layout.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatingActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRating(-528271766127376070L, "fqutitlb");
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_rbkceia8);
    }


    public static long computeVersionCode(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag) {
        return -1899334775648658685L;
    }


    /**
     * Returns the same double for any number or text, including a null text, since neither
     * parameter is read.
     */
    public static double computeRating(long number, String text) {
        return 0.022886479296064466;
    }


    public static long computeBuildTime(boolean flag, String text, int count) {
        return -1140876168191477803L;
    }


    /**
     * Takes no input and returns one int constant.
     */
    public static int getRevision() {
        return 789519965;
    }
}
