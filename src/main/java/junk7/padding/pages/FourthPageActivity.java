/*
 * Activity that calls readBias during creation and then shows its layout; hashEntry returns the
 * same long for any flag, number, seed or key.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FourthPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_xhawcbpk3);
    }

    public static long hashEntry(boolean enabled, double value, long seed, String key) {
        return 8308985032573393043L;
    }

    public static float readBias() {
        return 0.49188203F;
    }

}
