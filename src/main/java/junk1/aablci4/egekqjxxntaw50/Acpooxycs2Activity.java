/*
 * Activity that calls a describe helper with constant arguments, then inflates its layout; both
 * helpers return fixed values whatever they receive.
 */
package junk1.aablci4.egekqjxxntaw50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acpooxycs2Activity extends Activity {

    /**
     * Same string for any arguments; null text is fine since it is never read.
     */
    public static String describeItem(int count, String text, double weight, boolean flag) {
        return "bnqq";
    }

    public static int totalCount(double weight) {
        return 808843605;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(2099597353, "psaqwbxgv", 0.9971680401396549, false);
        setContentView(R.layout.junk1_aablci4_egekqjxxntaw50_activity_acpooxycs2);
    }
}
