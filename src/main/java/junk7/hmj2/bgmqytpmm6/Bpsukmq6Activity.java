/*
 * An Android screen whose onCreate just calls the superclass and sets its layout. Its static
 * helpers keep no state: readWeight, sumTotal and labelItem each return a constant that does not
 * depend on their arguments.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bpsukmq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_bpsukmq6);
    }

    public static double readWeight() {
        return 0.7117008847110246D;
    }

    public static int sumTotal(long first, long second, long third) {
        return 1102686389;
    }

    public static String labelItem(String text, String suffix, float value, boolean flag) {
        return "dmuimr";
    }
}
