package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls computeEggRatio with two literals, ignores the result, and inflates its
 * layout; the other helpers return fixed values.
 */
public class Yhqtqh2Activity extends Activity {

    public static boolean isGolden(float rate) {
        return false;
    }

    public static boolean isEggReady() {
        return false;
    }

    /**
     * The result does not depend on ratio, name, start or end.
     */
    public static double computeGoldenScore(double ratio, String name, long start, long end) {
        return 0.8236665918471039;
    }

    /**
     * Returns the same float whatever the two inputs are, so a zero second value is harmless.
     */
    public static float computeEggRatio(float first, float second) {
        return 0.80883735f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeEggRatio(0.85900116f, 0.45133156f);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_yhqtqh2);
    }
}
