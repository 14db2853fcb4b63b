/*
 * An Activity that calls scaleFactor during onCreate, drops the returned float, and then inflates
 * its layout. The other static methods have empty bodies.
 */
package junk4.lfdpjr8.ptdwsaqmwwi54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwwyxutrr2Activity extends Activity {
    public static void refresh()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since Android throws if an Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        scaleFactor(false, 0.0033288221140567176);
        setContentView(R.layout.junk4_lfdpjr8_ptdwsaqmwwi54_activity_mwwyxutrr2);
    }

    public static void drawRect(final double factor, final double factor2, final double gain, final double threshold)
    {
    }

    public static float scaleFactor(final boolean enabled, final double offset)
    {
        // Returns the same value whatever enabled and offset hold.
        return 0.1399014F;
    }
}
