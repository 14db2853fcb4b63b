package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Inflates its layout before calling computeBonus, whose result is discarded. Each static helper
 * here returns a fixed value and reads none of its parameters.
 */
public class Yular5Activity extends Activity {

    /**
     * Returns one fixed double whether target is true or false.
     */
    public static double computeBonus(boolean target) {
        return 0.8487463936809582;
    }

    public static double computeTotal(int first, int second, double ratio, long time) {
        return 0.7065083161007931;
    }

    public static String getLabel() {
        return "pciyyikfj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_yular5);
        // The helpers have no side effects, so making this call after setContentView does not
        // change what is shown.
        computeBonus(true);
    }
}
