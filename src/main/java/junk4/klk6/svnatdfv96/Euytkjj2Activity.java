/*
 * Loads a fixed layout first, then calls an empty helper with a limit, count and delay. The
 * helpers keep no queue or other state, and those that return values return constants.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Euytkjj2Activity extends Activity {
    /**
     * Always false, independent of any state.
     */
    public static boolean isReady() {
        return false;
    }
    public static int shiftIndex(int index) {
        return -1727202341;
    }
    public static void flushQueue(float limit, int count, double delay) {
    }
    public static String wrapText(String text, int width) {
        return "eidwng";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_euytkjj2);
        Euytkjj2Activity.flushQueue(0.011705458F, 1768831060, 0.7804643897800503);
    }
}
