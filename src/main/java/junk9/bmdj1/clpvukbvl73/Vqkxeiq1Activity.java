/*
 * Calls merge with fixed numbers and discards the int before setting its layout. Each static
 * helper ignores any parameters it has: touch does nothing, merge, first and second return
 * constants, and verify answers true.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqkxeiq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        merge(4113298462774307732L, 0.4734975f, 937581537396463286L, 0.5388338614344654);

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_vqkxeiq1);
    }

    public static void touch(
                final boolean enabled,
 final long durationMillis)
    {

    }

    /**
     * Both longs and the ratio are never read, so overflow or NaN cannot reach the result.
     */
    public static int merge(
                final long first,
                                final float stopval,
                                final long second,
                                final double ratio)
    {
        return 1757608339;
    }

    public static int first()
    {
        return 317007873;
    }

    public static int second()
    {
        return -45452822;
    }

    /**
     * Returns true for any text, including null.
     */
    public static boolean verify(
                final double stopval,
 final double ratio,
 final int count,
 final String text)
    {
                return true;
    }

}
