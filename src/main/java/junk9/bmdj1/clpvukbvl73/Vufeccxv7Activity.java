/*
 * Calls start, whose body is empty, before setting its layout; reset and pulse are empty too, and
 * matches answers false for any time and text.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vufeccxv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_vufeccxv7);
    }

    public static void reset()
    {
    }

    /**
     * Returns false even when text is null.
     */
    public static boolean matches(
                final long time,
 final String text)
    {
        return false;
    }

    public static void pulse(
                final long startOffset)
    {
}

    public static void start()
    {
    }
}
