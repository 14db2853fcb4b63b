/*
 * An Activity that calls pickIndex while being created and then sets its layout. The three static
 * methods return literal values without reading their parameters or any shared state.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjqytwkt3Activity extends Activity {
    public static int pickIndex(final boolean status)
    {
        // Returns the same negative int for both values of status.
        return -1456143378;
    }

    public static float computeGain(final int r, final String mode, final float gain, final boolean key)
    {
        return 0.33746946F;
    }

    public static long pickSeed(final boolean confirm)
    {
        return 1000047429835040480L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded.
        pickIndex(false);
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_mjqytwkt3);
    }
}
