/*
 * An Activity that calls isInRange during onCreate and then sets its layout. Both static methods
 * return constants.
 */
package junk4.pjh6.bgurrlumc37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcfhluiax0Activity extends Activity {
    public static float computeSpacing(final long dr, final int kernel, final float seed)
    {
        return 0.30709583F;
    }

    public static boolean isInRange(final float multiplier, final float factor, final float multiplier2)
    {
        // Returns true for any three floats, NaN included, because no comparison is made.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored.
        isInRange(0.24609315F, 0.12380791F, 0.3061611F);
        setContentView(R.layout.junk4_pjh6_bgurrlumc37_activity_jcfhluiax0);
    }
}
