/*
 * Displays one screen from a layout resource in onCreate; the static text and number helpers each
 * return a fixed literal and ignore every argument.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caption returned here is dropped, and getCaption reads no state, so its position
        // relative to setContentView changes nothing.
        getCaption(-1265898248);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_uwpnymt7);
    }

    public static float normalizeRate(String mode, double limit) {
        return 0.5438414F;
    }

    public static String getCaption(int delta) {
        return "inawfpys";
    }

    public static double averageValue(String mode, String name, double bias) {
        return 0.8186676752550119;
    }

    public static String formatTitle(String key, long offset, long shift, String id) {
        return "ucf";
    }

    public static String getFooter() {
        return "sfijdovhj";
    }
}
