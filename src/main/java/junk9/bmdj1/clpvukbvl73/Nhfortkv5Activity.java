/*
 * Calls check with fixed values, ignores the boolean it returns, then sets its layout.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhfortkv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    check(-6576878166369452248L, true, 0.7672442f);

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_nhfortkv5);
    }

    /**
     * Answers true for every input, so even passing false for enabled does not change the result.
     */
    public static boolean check(
                final long time,
                                final boolean enabled,
                                final float amount)
    {
        return true;
    }

}
