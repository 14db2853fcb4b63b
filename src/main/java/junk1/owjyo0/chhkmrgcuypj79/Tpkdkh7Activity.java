/*
 * Shows one layout screen. onCreate calls getFeedTitle and ignores its string before setting the
 * content view. The static helpers keep no state, and each returns a literal, so results never
 * depend on arguments.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpkdkh7Activity extends Activity {

    /**
     * Returns the same string for any j, j1 and f; no time formatting is done.
     */
    public static String formatTimestamp (long j, long j1, float f) {
        String result = "vncfdtht";
        return result;
    }

    public static double getRankWeight (int i) {
        double result = 0.5888218536245949;
        return result;
    }

    /**
     * Returns a fixed double for every d.
     */
    public static double scoreItem (double d) {
        double result = 0.9668586930253237;
        return result;
    }

    public static String getFeedTitle () {
        String result = "dgpi";
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFeedTitle();
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_tpkdkh7);
    }

}
