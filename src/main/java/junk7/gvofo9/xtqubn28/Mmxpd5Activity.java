/*
 * Calls pickMenu during onCreate before inflating a fixed layout; each of the three static helpers
 * returns a constant and none reads shared state, so call order does not matter.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmxpd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickMenu(780662787, 0.8228027f);
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_mmxpd5);
    }

    /**
     * Returns a fixed negative int for any input.
     */
    public static int pickMenu(int days, float defaultValue) {
        return -370318906;
    }

    public static String menuTitle(long remindDays, long startTime, double originalTargetFilterSize, String springDistance) {
        return "tpijtwgfb";
    }

    public static int menuCount() {
        return 432277435;
    }
}
