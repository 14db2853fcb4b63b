/*
 * Activity that calls a receipt formatter with constant arguments and then inflates its layout;
 * each static helper returns a fixed value regardless of input and keeps no state.
 */
package junk1.aablci4.egekqjxxntaw50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uiqmqjabe4Activity extends Activity {

    public static String formatReceipt(long stamp, int count) {
        return "reygvc";
    }

    public static long hashKey(long stamp, boolean flag) {
        return 8061716288235979097L;
    }

    public static String receiptNumber() {
        return "hgosoo";
    }

    /**
     * The floats are not added; the result is a constant.
     */
    public static long sumWeights(float first, float second, float third, float fourth) {
        return -5392183034464746416L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReceipt(-8124733700012090675L, 17462587);
        setContentView(R.layout.junk1_aablci4_egekqjxxntaw50_activity_uiqmqjabe4);
    }
}
