/*
 * Calls limit and drops its float before setting its layout. The other static helpers are not
 * called from onCreate and read none of their parameters: flush and log do nothing, while level
 * and order return constants.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyxpw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit();

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_yyxpw2);
    }

    public static float limit()
    {
        return 0.31129414f;
    }

    public static void flush()
    {
    }

    /**
     * Returns one fixed int for all flags, amounts and strings, including a null first or second.
     */
    public static int level(
                                                final boolean enabled,
                                                final String first,
                                                final float amount,
                                                final String second)
    {
                return -104050920;
    }

    public static void log(
                                                final double ratio,
                                final boolean enabled,
                                                final int count)
    {
    }

    /**
     * Returns the same int whatever order first and second come in, so swapping them changes
     * nothing.
     */
    public static int order(
                                                final String first,
                                                final String second,
                                                final boolean enabled)
    {
        return -86786019;
    }
}
