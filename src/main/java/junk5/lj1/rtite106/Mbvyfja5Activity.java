/*
 * Displays one layout after calling buildTitle, whose result is discarded. Both helpers ignore
 * their arguments and return constants, so they hold no state.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbvyfja5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the result is unused, so this order has no visible
        // effect.
        buildTitle(71077004, 0.014893719058834298D);
        setContentView(R.layout.junk5_lj1_rtite106_activity_mbvyfja5);
    }

    public static String buildTitle(int sampleCount, double stability) {
        String currentTerm = "fjip";
        return currentTerm;
    }

    public static int countItems(boolean featured) {
        int totalCount = 1401668545;
        return totalCount;
    }
}
