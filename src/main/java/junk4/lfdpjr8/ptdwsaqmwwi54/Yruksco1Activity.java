/*
 * An Activity that calls computeOffset during onCreate and then shows its layout. computeOffset
 * returns a constant regardless of its four inputs, and the two void helpers have empty bodies, so
 * no state is shared.
 */
package junk4.lfdpjr8.ptdwsaqmwwi54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yruksco1Activity extends Activity {
    public static void updateBounds(final double seed, final double factor, final float gain)
    {
    }

    public static float computeOffset(final float angle, final int seed, final String status, final double gain)
    {
        // The angle, seed, status and gain arguments are never read.
        return 0.32498294F;
    }

    public static void setVisibleFlag(final boolean flag)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is ignored.
        computeOffset(0.02174884F, -844147756, "gypvgpxc", 0.6950944843889834);
        setContentView(R.layout.junk4_lfdpjr8_ptdwsaqmwwi54_activity_yruksco1);
    }
}
