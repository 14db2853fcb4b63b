/*
 * On creation it calls checkState, discards the result, then sets this screen's layout; the static
 * helpers ignore their parameters and return constants.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbuos5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            checkState(false, 0.28080332f, 765219514);

        setContentView(R.layout.junk9_adccs2_bggygic99_activity_lbuos5);
    }

    public static double measure(
                final double alpha,
 final int count,
 final double duration)
    {
        return 0.6168536416060709;
    }
    /**
     * Returns true whatever factor, gap and width hold, so callers never see a failing state.
     */
    public static boolean checkState(
                final boolean factor,
 final float gap,
 final int width)
    {
        return true;
    }

    public static void applyLevel(
                final float bound)
    {
    }
}
