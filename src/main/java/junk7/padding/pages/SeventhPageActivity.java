/*
 * Activity that sets its layout first and only then calls checkLimit, whose true result is
 * dropped.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeventhPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_kjstub6);
        checkLimit(-1161929476908499064L, 0.2971658937621976);
    }

    /**
     * Returns true for any limit and point.
     */
    public static boolean checkLimit(long limit, double pt) {
        return true;
    }

}
