/*
 * An Activity that inflates its layout and afterwards calls computeDecay, discarding its value.
 * The five static methods keep no fields: four return literals and applyOffset has an empty body,
 * so they can be called in any order with the same outcome.
 */
package junk4.pjh6.bgurrlumc37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oglpq4Activity extends Activity {
    public static double computeDecay(final long speed, final double ratio)
    {
        // No decay is computed, since speed and ratio are not read.
        return 0.9309021434974724;
    }

    public static float getThreshold()
    {
        return 0.21906412F;
    }

    public static int computeSlots(final float angle, final double normalize, final long flag, final double shift)
    {
        return -571728968;
    }

    /**
     * Does nothing with its four arguments.
     */
    public static void applyOffset(final double gain, final int offset, final float learningRate, final boolean flag)
    {
    }

    public static float getMargin()
    {
        return 0.3898788F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pjh6_bgurrlumc37_activity_oglpq4);
        computeDecay(5204509602638160747L, 0.3731064591055303);
    }
}
