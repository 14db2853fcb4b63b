/*
 * An Android screen that sets its layout, then calls weightFor and drops the result. Its helpers
 * return constants, with isReady always false, and applyLimit does nothing with its limit.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmobt2Activity extends Activity {

    public static String labelText() {
        return "dwtjxaly";
    }
    public static boolean isReady() {
        return false;
    }
    /**
     * The enabled flag has no influence: true and false give the same weight.
     */
    public static double weightFor(boolean enabled) {
        return 0.4276846452016795D;
    }
    public static void applyLimit(int limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_fmobt2);
        weightFor(true);
    }
}
