/*
 * On creation passes fixed flags, a string and a long to computeTotal, discards its constant
 * return, then inflates the layout. The remaining static helpers return fixed values; isCartEmpty
 * is always false regardless of any state.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqkqjk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Aqkqjk8Activity.computeTotal(true, false, "wgdxya", 3409524531318310476L);
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_aqkqjk8);
    }
    public static long computeTotal(boolean b1, boolean b2, String s1, long l1) {
         return 1964769537021116168L;
    }
    public static float getTaxRate(int i1, double d1, boolean b1) {
         return 0.7981519f;
    }
    public static boolean isCartEmpty() {
         return false;
    }
    /**
     * Returns the same positive count for every pair of ints and ratio, even when they are zero.
     */
    public static int getQuantity(int i1, int i2, double d1) {
         return 501921588;
    }
    /**
     * The result is the same negative long for any pair of ints.
     */
    public static long computeDiscount(int i1, int i2) {
         return -7511963900246593469L;
    }
}
