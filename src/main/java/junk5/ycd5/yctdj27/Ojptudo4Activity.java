package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Asks for a reward bonus, ignores it, and inflates its layout. Its three static helpers return
 * fixed values and share no state.
 */
public class Ojptudo4Activity extends Activity {

    /**
     * Neither ratio nor count is read, so the result is always the same float.
     */
    public static float computeRewardBonus(double ratio, int count) {
        return 0.28896767f;
    }

    /**
     * Returns a fixed negative long for any input.
     */
    public static long computeRewardId(boolean flag, boolean warm, double ratio, String name) {
        return -348578791980605167L;
    }

    public static double getRewardMultiplier() {
        return 0.9251009449113686;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRewardBonus(0.25482909090783556, 358243771);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_ojptudo4);
    }
}
