/*
 * An Activity that, while being created, calls an empty static helper and then shows its own
 * layout. Both static methods have empty bodies and touch no state.
 */
package junk4.lfdpjr8.ptdwsaqmwwi54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asfhvm4Activity extends Activity {
    public static void configureSeed(final float angle, final String color, final int mode)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no effect, since configureSeed does nothing with its arguments.
        configureSeed(0.17842585F, "ooubdh", -376952496);
        setContentView(R.layout.junk4_lfdpjr8_ptdwsaqmwwi54_activity_asfhvm4);
    }

    public static void applyLabel(final float threshold, final String status)
    {
    }
}
