/*
 * An Activity whose onCreate calls parseDuration with a fixed string, ignores the result, and
 * inflates its layout. Each static method returns a literal without reading its parameters.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ccnhcavpr0Activity extends Activity {
    public static double blendWeight(final double key, final double seed, final boolean strict)
    {
        return 0.36669022304360865;
    }

    public static float mixScore(final String label, final String flag, final double threshold, final float value)
    {
        return 0.395496F;
    }

    public static long parseDuration(final String seed)
    {
        // The string is not parsed, and any input, null included, yields this same long.
        return 6010334514904896637L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDuration("udba");
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_ccnhcavpr0);
    }
}
