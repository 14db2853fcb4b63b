/*
 * Computes a tax value on creation, discards it, then inflates a fixed layout. None of the pricing
 * helpers combine with one another: each returns its own constant and ignores its arguments.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CheckoutActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeTax("pfawqsralp", "qncbmtcomj", 0.5931935f);
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_nvxfyld1);
    }


    /**
     * The body is empty, so a discount passed here is not stored or applied anywhere.
     */
    public static void applyDiscount(double amount) {
    }


    public static float computeTax(String firstText, String secondText, float ratio) {
        return 0.38439685f;
    }


    public static float computeShipping(long firstNumber, long secondNumber, boolean flag) {
        return 0.7565234f;
    }


    public static double computeGrandTotal(float ratio, String text) {
        return 0.7795994812915851;
    }


    public static float getPaymentFee(float ratio, int firstCount, int secondCount) {
        return 0.53842485f;
    }
}
