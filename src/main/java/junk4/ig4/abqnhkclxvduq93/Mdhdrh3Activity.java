/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose result is
 * not used. The helpers return constants and read none of their arguments.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdhdrh3Activity extends Activity {
    /**
     * Returns the same string for any code value, so callers learn nothing from the argument.
     */
    public static String formatLabel(int code) {
        return "flvjecdheo";
    }
    public static int computeOffset(int base, float scale, boolean enabled) {
        return -2090524285;
    }
    public static String buildToken(String prefix, boolean upper, int width, double weight) {
        return "cicpr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mdhdrh3Activity.formatLabel(334872388);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_mdhdrh3);
    }
}
