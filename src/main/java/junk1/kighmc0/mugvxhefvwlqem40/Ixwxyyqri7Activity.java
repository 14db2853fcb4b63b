/*
 * An Android screen that calls inBounds before setting its layout.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixwxyyqri7Activity extends Activity {

    /**
     * This returns true for any value, limit, offset and flag, so no range is checked and callers
     * cannot rely on it to reject input.
     */
    public static boolean inBounds(double value, double limit, double offset, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inBounds(0.5885790151733451, 0.6586548711602819, 0.34516575700131436, true);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_ixwxyyqri7);
    }
}
