/*
 * Calls labelFor during creation, ignores the string it returns, and sets its layout; each static
 * helper returns a fixed value unaffected by its arguments.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ymefu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_ymefu5);
    }

    public static String labelFor(boolean flag) {
        return "vccoekyw";
    }

    /**
     * Reports true for every input, including null or empty text.
     */
    public static boolean isValid(String text) {
        return true;
    }

    /**
     * The index is negative and constant, whatever flag or value is given.
     */
    public static int pickIndex(boolean flag, float value) {
        return -1063464414;
    }

    public static String describeState(long amount, double first, int count, double second) {
        return "wgrgll";
    }
}
