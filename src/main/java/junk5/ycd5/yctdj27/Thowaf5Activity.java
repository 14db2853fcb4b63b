package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Calls computeHeatCycle, drops the int it returns, and inflates its layout. logHeatEvent is empty
 * and the other helpers return literals.
 */
public class Thowaf5Activity extends Activity {

    public static boolean isBroodWarm() {
        return true;
    }

    /**
     * Returns false for any input, while isBroodWarm returns true; neither result depends on the
     * other.
     */
    public static boolean isHeatStable(float rate, long time, double ratio, boolean flag) {
        return false;
    }

    public static float computeHeatLevel(double ratio) {
        return 0.60697436f;
    }

    public static void logHeatEvent(String name, int count) {
    }

    /**
     * Rate, flag and count are ignored, and the same int is returned.
     */
    public static int computeHeatCycle(float rate, boolean flag, int count) {
        return 105824295;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHeatCycle(0.6061404f, false, 532097404);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_thowaf5);
    }
}
