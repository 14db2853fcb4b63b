/*
 * Activity that shows its layout when created; its static helpers ignore their arguments and each
 * return one fixed value or do nothing, with no shared state.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awijgiq3Activity extends Activity {

    public static String buildLabel(float ratio, long stamp, int count) {
        return "csutyxafs";
    }

    public static float scaleFactor(long first, long second) {
        return 0.17577887F;
    }

    public static void applyFlags(int count, boolean first, boolean second, long stamp) {
    }

    public static boolean isEnabled(long stamp, String text, double weight, int count) {
        return true;
    }

    public static double computeWeight(String text, long stamp) {
        return 0.8991956675703126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_awijgiq3);
        // Runs after setContentView; the returned string is not stored, so the call changes
        // nothing on screen.
        buildLabel(0.48862058F, -5258673687450780442L, -1532180798);
    }
}
