/*
 * Inflates its layout and then calls getMenuTitle, dropping the returned string. Each helper
 * returns a fixed value held in a local variable. isEligible yields true for every combination of
 * arguments, and weightFor never reads offset, factor or label.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akaqo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_akaqo4);
        getMenuTitle();
    }

    public static String getMenuTitle() {
        String menuTitle = "ukamuwjy";
        return menuTitle;
    }

    public static double weightFor(float offset, double factor, String label) {
        double derivedWeight = 0.17067990280988454d;
        return derivedWeight;
    }

    public static boolean isEligible(boolean target, long rounds, boolean reverse, String label) {
        boolean safe = true;
        return safe;
    }
}
