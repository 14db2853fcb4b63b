package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, fetches a constant market day, ignores it, and inflates its layout. Its helpers
 * return literals, except logPrice, which has an empty body.
 */
public class Sjlkoffqv2Activity extends Activity {

    public static String getMarketTag(long id, boolean flag) {
        return "ots";
    }

    public static void logPrice(String name, String label) {
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isMarketOpen(boolean flag, float rate, double ratio, float limit) {
        return true;
    }

    /**
     * Returns one fixed double; name is not read, so null is accepted.
     */
    public static double getPrice(String name) {
        return 0.5922529952337918;
    }

    /**
     * Returns the same negative int on each call.
     */
    public static int getMarketDay() {
        return -841391251;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMarketDay();
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_sjlkoffqv2);
    }
}
