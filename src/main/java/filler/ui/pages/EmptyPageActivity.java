/*
 * Activity that only sets a fixed layout in onCreate. computeRate and calcSpan each return a
 * constant that does not depend on their arguments.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(2104056877836912766l,0.9706596758213565,"uyvyyb");
        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_iyilqsyfn1);
    }

    /**
     * The value is the same for every input, so the call in onCreate does not change the page.
     */
    public static double computeRate(long t1, double t2, String t3) {
        return 0.09263075017499112;
    }

    public static double calcSpan(int t1, long t2, long t3) {
        return 0.9534744400339232;
    }
}
