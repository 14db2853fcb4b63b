/*
 * Calls estimate with fixed arguments, discards its double, and then sets the layout. None of the
 * three static helpers reads its parameters: accept answers false, while bucket and estimate
 * return constants.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vavyg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimate(0.7845861673294798, 0.7468446761059246, 8674753091620406213L, "sav");

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_vavyg4);
    }

    /**
     * Returns false for every pair of longs, even when enabled is true.
     */
    public static boolean accept(
                                                final long first,
                                                final boolean enabled,
                                                final long second)
    {
                                        return false;
    }

    /**
     * Returns one int for all amounts, times, counts and flags, so it never spreads inputs over
     * different values.
     */
    public static int bucket(
                                                final float amount,
                                final long time,
                                                final int count,
                                                final boolean enabled)
    {
        return 1981070362;
    }

    /**
     * text may be null, since it is never read.
     */
    public static double estimate(
                                                final double first,
                                                final double second,
                                                final long time,
                                                final String text)
    {
        return 0.15703607115834683;
    }
}
