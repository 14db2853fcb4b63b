/*
 * Counts cart items during creation, drops the count and inflates a fixed layout.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CartActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countCartItems(0.5954421424553058, "ighdfjha", "lutplrvxp");
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_gkdlsyjdf0);
    }


    public static double computeCartTotal(float ratio, long number, int count) {
        return 0.4806745854820397;
    }


    /**
     * Returns one double for any count, zero or negative included.
     */
    public static double getItemPrice(int count) {
        return 0.9662019331469209;
    }


    /**
     * Reads neither the amount nor the two strings, so it returns the same negative int whatever
     * is passed, null included.
     */
    public static int countCartItems(double amount, String firstText, String secondText) {
        return -1299827366;
    }


    public static int getCartCode(String text) {
        return 174289454;
    }
}
