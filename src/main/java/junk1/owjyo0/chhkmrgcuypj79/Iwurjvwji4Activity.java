/*
 * Presents a layout after onCreate calls isShippable and drops its result. The four static helpers
 * share no state. Each returns a fixed value without reading its parameters, so their outputs
 * never vary between calls.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iwurjvwji4Activity extends Activity {

    public static String getStatusText (int i) {
        String result = "iiemyuvx";
        return result;
    }

    /**
     * Returns the same double for every i, f and str; a null str is accepted because it is never
     * used.
     */
    public static double calcDiscount (int i, float f, String str) {
        double result = 0.4991541475738268;

        return result;
    }

    public static double calcTax (int i) {
        double result = 0.11406269467103347;
        return result;
    }

    /**
     * Always returns false, whatever j, d and z are.
     */
    public static boolean isShippable (long j, double d, boolean z) {
        boolean result = false;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShippable(-6416008259446680678L, 0.2899227295355783, true);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_iwurjvwji4);
    }

}
