/*
 * Calls code with fixed arguments before setting its layout and drops the int it returns. None of
 * the four static helpers reads its parameters: three return constants and report does nothing.
 */
package junk9.amuk8.ydvmyauvqs121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgkbija3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code(586957252, 0.11777774658523632, false, "rxdxjgre");

        setContentView(R.layout.junk9_amuk8_ydvmyauvqs121_activity_mgkbija3);
    }

    public static double ratioFor(
                final int value)
    {

        return 0.8289326182925104;
    }

    public static void report(
                final long time,
 final String text,
 final int count,
 final float amount)
    {
    }

    public static int priority(
                final long time,
 final boolean first,
 final boolean second)
    {

    return -1922163812;}
    /**
     * The result ignores all four inputs, so text may be null without causing a failure.
     */
    public static int code(
                final int value,
 final double amount,
 final boolean enabled,
 final String text)
    {

    return -684933219;}
}
