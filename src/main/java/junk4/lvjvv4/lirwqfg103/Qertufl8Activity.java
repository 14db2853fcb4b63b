/*
 * An Activity that calls isAllowed during onCreate, ignores its answer, and then inflates its
 * layout. The checks return fixed booleans, measureLoad returns a fixed float, and reset does
 * nothing.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qertufl8Activity extends Activity {
    public static void reset()
    {
    }

    public static boolean isBelowLimit(final double depth)
    {
        // Returns false for any depth.
        return false;
    }

    public static boolean isAllowed(final double ratio, final String option)
    {
        // Returns true for any ratio and option, including a null option, which is never
        // dereferenced.
        return true;
    }

    public static float measureLoad(final boolean free, final boolean loud, final long shift, final long range)
    {
        return 0.48003268F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.9999079477763542, "tmfssjgs");
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_qertufl8);
    }
}
