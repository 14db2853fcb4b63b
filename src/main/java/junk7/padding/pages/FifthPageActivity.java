/*
 * Activity that calls formatRatio during creation and then shows its layout; its static helpers
 * either return fixed strings or booleans or, for storeEntry, do nothing.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FifthPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRatio(0.849929333582934);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_uprglkwe4);
    }

    /**
     * Always false; storeEntry below has an empty body, so nothing it is given changes this
     * answer.
     */
    public static boolean hasEntry(boolean enabled, int index, long seed) {
        return false;
    }

    public static void storeEntry(boolean enabled, double value, int index, long seed) {}

    public static String formatRatio(double x) {
        return "plsujluf";
    }

    public static String joinLabels(String first, String second, double weight) {
        return "dayuqsat";
    }

    public static boolean checkBounds(float weight, long seed, double value) {
        return false;
    }

}
