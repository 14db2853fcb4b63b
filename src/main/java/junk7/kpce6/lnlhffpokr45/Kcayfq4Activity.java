/*
 * Displays one layout when created, after a call to a static helper whose result is discarded.
 * Both helpers return fixed constants whatever arguments they receive, so fixedInt gives
 * -341021851 for any input and cannot change what the layout shows.
 */
package junk7.kpce6.lnlhffpokr45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kcayfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedInt(true, "dduk", 0.9653289803354601, "lwv");
        setContentView(R.layout.junk7_kpce6_lnlhffpokr45_activity_kcayfq4);
    }

    public static long fixedLong(float value, double first, double second) {

        return 4397253817197462187L;
    }

    public static int fixedInt(boolean flag, String text, double amount, String otherText) {

        return -341021851;
    }

}
