package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls computeFlockAverage, discards the double it returns, and shows its layout.
 * Each of the five static helpers returns a literal.
 */
public class Poogju7Activity extends Activity {

    /**
     * Returns true for every combination of the four arguments.
     */
    public static boolean isFlockHealthy(boolean first, boolean second, double ratio, boolean third) {
        return true;
    }

    public static String buildStatsLabel(String name, String tag) {
        return "dtpkjwqp";
    }

    public static boolean isFlockGrowing(long time, int count, boolean status) {
        return true;
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String getFlockName() {
        return "bgjl";
    }

    /**
     * Returns the same double for any count; count is never used as a divisor, so zero is handled
     * like any other value.
     */
    public static double computeFlockAverage(int count) {
        return 0.14849632340461627;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeFlockAverage(952927674);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_poogju7);
    }
}
