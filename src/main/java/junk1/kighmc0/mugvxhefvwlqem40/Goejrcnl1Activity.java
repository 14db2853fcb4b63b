/*
 * An Android screen that calls adjustGain, whose body is empty, and then sets its layout.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Goejrcnl1Activity extends Activity {

    /**
     * Both arguments are ignored, so any offset or level is accepted.
     */
    public static void adjustGain(int offset, float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(-349183811, 0.12397176F);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_goejrcnl1);
    }
}
