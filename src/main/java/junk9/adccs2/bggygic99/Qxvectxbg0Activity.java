/*
 * Sets its layout, then calls update with fixed values; update and adjust both have empty bodies,
 * so neither the call nor its arguments affect the activity.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxvectxbg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_adccs2_bggygic99_activity_qxvectxbg0);

            update(4960583439731114858L, -1345588913, 0.8351564f);

    }

    public static void adjust(
                final float pivotX,
 final boolean hasToBeHorizontal,
 final long durationMillis,
 final long startOffset)
    {
    }
    /**
     * Empty body: duration, value and toval are never read.
     */
    public static void update(
                final long duration,
 final int value,
 final float toval)
    {
    }
}
