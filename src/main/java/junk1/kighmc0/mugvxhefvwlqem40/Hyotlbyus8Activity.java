/*
 * An Android screen that calls scaleFactor before setting its layout. Its three static helpers
 * take level, bucket and scale arguments but return constants, so no computation reaches the
 * screen.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyotlbyus8Activity extends Activity {

    public static int encodeLevel(float level, int cap, float offset, String label) {
        return -652834943;
    }
    public static int bucketIndex(float value) {
        return 1006053631;
    }
    public static double scaleFactor(int value, double scale, boolean enabled) {
        return 0.44738533662953206D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and different arguments would return the same double.
        scaleFactor(-1282923460, 0.25686623431324096, true);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_hyotlbyus8);
    }
}
