/*
 * Activity that sets its layout and then calls readTicks, dropping the long it returns; countTicks
 * and formatWeight likewise return fixed values.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThirdPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_ycdrmqw2);
        readTicks();
    }

    public static long readTicks() {
        return 933630315709996051L;
    }

    /**
     * Returns the same int for any value, seed and count.
     */
    public static int countTicks(double value, long seed, int count) {
        return 1357262950;
    }

    public static String formatWeight(float weight) {
        return "ldhbstfmhc";
    }

}
