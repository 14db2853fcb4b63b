/*
 * Calls shoppingItem and then inflates a fixed layout; dietTag and shoppingItem return constant
 * strings and logMeal does nothing, with no shared fields.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nivnmm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shoppingItem(7831328680614570587L);
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_nivnmm1);
    }

    public static String dietTag(double isClose, String bS, long longInt, int currentPage) {
        return "oqvdvd";
    }

    public static String shoppingItem(long check) {
        return "tvom";
    }

    /**
     * Empty body; any float passed has no effect.
     */
    public static void logMeal(float sub_category_bottom_margin) {
    }
}
