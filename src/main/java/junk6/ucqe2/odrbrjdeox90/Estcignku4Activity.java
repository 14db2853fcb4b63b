/*
 * Calls getCartWeight before showing its layout and discards the value. Each static helper returns
 * a constant: formatPrice gives the same short string for any price or flags, and computeItemKey
 * and computeSignature give one fixed long each.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Estcignku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Estcignku4Activity.getCartWeight();
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_estcignku4);
    }
    public static float getCartWeight() {
         return 0.043260038f;
    }
    public static long computeItemKey(String s1, double d1) {
         return -1685957659882789090L;
    }
    public static String formatPrice(String s1, boolean b1, boolean b2, double d1) {
         return "ndt";
    }
    /**
     * Same count for any scale and string, including null, since neither is read.
     */
    public static int getItemCount(float f1, String s1) {
        return 2085149746;
    }
    public static long computeSignature(String s1, String s2, long l1, long l2) {
         return -3570537045337047691L;
    }
}
