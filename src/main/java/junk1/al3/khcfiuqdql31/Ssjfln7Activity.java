/*
 * Activity that reads a fixed level and then inflates its layout; each static helper returns a
 * constant or does nothing, independent of arguments and call order.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssjfln7Activity extends Activity {

    public static float aboutLevel() {
        return 0.45586526F;
    }

    public static void logAbout(double first, String text, boolean flag, double second) {
    }

    /**
     * Returns the same label for any ratio, counts and weight.
     */
    public static String aboutLabel(float ratio, int first, double weight, int second) {
        return "pmoy";
    }

    public static float aboutScale() {
        return 0.4818756F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutLevel();
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_ssjfln7);
    }
}
