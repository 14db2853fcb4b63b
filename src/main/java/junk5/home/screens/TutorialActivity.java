/*
 * Calls a completion check whose result is ignored, then inflates a fixed layout when created.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TutorialActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isTutorialDone();
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_pehflcdu2);
    }


    /**
     * Returns false for any pair of doubles, NaN included.
     */
    public static boolean isInRange(double firstAmount, double secondAmount) {
        return false;
    }


    public static boolean isTutorialDone() {
        return false;
    }
}
