/*
 * Only sets its layout; compute is a static helper that onCreate never calls.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oughwsk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_oughwsk0);
    }

    /**
     * Returns one constant for any first and second, including NaN or infinite values.
     */
    public static double compute(
                final double first,
 final double second)
    {
        return 0.03136449405615427;
    }
}
