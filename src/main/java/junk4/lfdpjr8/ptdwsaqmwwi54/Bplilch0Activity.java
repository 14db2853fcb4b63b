/*
 * An Activity whose onCreate calls resolveCount, ignores the value, and then sets its layout. Each
 * static method ignores its arguments and returns a fixed literal, so results never vary between
 * calls.
 */
package junk4.lfdpjr8.ptdwsaqmwwi54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bplilch0Activity extends Activity {
    public static boolean isEnabled(final int seed, final boolean strict)
    {
        // Returns false for every seed and strict value.
        return false;
    }

    public static long computeTimestamp(final float epsilon, final float factor, final String flag, final boolean strict)
    {
        return 9069600018691022696L;
    }

    public static float measureRatio(final String key, final int seed, final double offset, final int levels)
    {
        return 0.17421299F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, and the call reads and changes no state.
        resolveCount(-2085058865, true);
        setContentView(R.layout.junk4_lfdpjr8_ptdwsaqmwwi54_activity_bplilch0);
    }

    public static int resolveCount(final int id, final boolean strict)
    {
        return -1943473441;
    }
}
