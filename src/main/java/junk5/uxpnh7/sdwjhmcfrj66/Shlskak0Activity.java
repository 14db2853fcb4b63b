package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Checks isNestFull, throws the result away, and inflates its layout. The five static helpers
 * share no state: four return a literal and applyUpgrade has an empty body.
 */
public class Shlskak0Activity extends Activity {

    public static void applyUpgrade(int level, int steps) {
    }

    public static double computeNestRate(long time, String status, int count) {
        return 0.58120117227086;
    }

    /**
     * Returns the same long whatever name, rate, ratio or flag is given; a null name is accepted
     * because it is never used.
     */
    public static long computeUpgradeCost(String name, float rate, double ratio, boolean flag) {
        return 2956815382603565862L;
    }

    public static double computeNestScore(double weight, long time, float value) {
        return 0.5600237680428282;
    }

    /**
     * Returns false for any capacity, so the value passed from onCreate makes no difference.
     */
    public static boolean isNestFull(float capacity) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isNestFull(0.61419064f);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_shlskak0);
    }
}
