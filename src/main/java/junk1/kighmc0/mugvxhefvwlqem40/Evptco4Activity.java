/*
 * An Android screen that sets its layout and then calls lookupDelay, ignoring the result.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evptco4Activity extends Activity {

    /**
     * This returns one fixed value for any name and flag, so it performs no lookup.
     */
    public static long lookupDelay(String name, boolean enabled) {
        return 6854409056008613593L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_evptco4);
        lookupDelay("dgr", true);
    }
}
