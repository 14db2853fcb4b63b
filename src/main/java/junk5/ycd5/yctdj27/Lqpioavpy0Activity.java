package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Builds a report string, drops it, and inflates its layout. Each of its four static helpers
 * returns a literal and leaves its arguments unread.
 */
public class Lqpioavpy0Activity extends Activity {

    public static float computeHatchRate(double ratio, String name, long time) {
        return 0.7796115f;
    }

    /**
     * The same short string comes back for any rate, count or weight.
     */
    public static String buildHatchReport(double rate, int count, float weight) {
        return "cpd";
    }

    /**
     * Returns a fixed double for any count.
     */
    public static double computeHatchChance(int count) {
        return 0.7965397222083143;
    }

    /**
     * Returns true even when low is above high, because the bounds are never compared.
     */
    public static boolean isEggWarm(boolean flag, float low, float high, boolean warm) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildHatchReport(0.881190427577676, 1607259392, 0.35236824f);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_lqpioavpy0);
    }
}
