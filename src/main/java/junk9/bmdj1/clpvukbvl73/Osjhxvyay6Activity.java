/*
 * Calls weight and discards the float before setting its layout; weight takes no input and returns
 * a constant.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osjhxvyay6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weight();

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_osjhxvyay6);
    }

    public static float weight()
    {
        return 0.4896146f;
    }
}
