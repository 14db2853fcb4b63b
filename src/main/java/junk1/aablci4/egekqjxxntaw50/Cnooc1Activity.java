/*
 * Activity that calls a tax helper with constant arguments and then inflates its layout; the
 * helpers return constants or do nothing.
 */
package junk1.aablci4.egekqjxxntaw50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnooc1Activity extends Activity {

    /**
     * Returns the same value whether flag is true or false.
     */
    public static double applyTax(double weight, boolean flag) {
        return 0.23990550162843927;
    }

    public static void validateCart() {
    }

    public static float readDiscount() {
        return 0.80974346F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTax(0.8121452778733927, true);
        setContentView(R.layout.junk1_aablci4_egekqjxxntaw50_activity_cnooc1);
    }
}
