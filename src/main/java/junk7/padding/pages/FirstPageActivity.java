/*
 * Activity that calls lookupIndex with a fixed value and key, then shows its layout; the other
 * static helpers return constants and take no account of their arguments.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FirstPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.34510087247869203, "hflgp");
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_grtye0);
    }

    /**
     * Always false, since the body has no state to check.
     */
    public static boolean checkReady() {
        return false;
    }

    public static int lookupIndex(double value, String key) {
        return -1340475255;
    }

    public static double readScale() {
        return 0.7724865620068491;
    }

    public static float mergeLabels(int count, double value, String first, String second) {
        return 0.5535587F;
    }

}
