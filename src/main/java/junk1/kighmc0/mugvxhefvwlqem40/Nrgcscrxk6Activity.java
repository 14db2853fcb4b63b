/*
 * An Android screen that calls toneLevel before setting its layout and ignores the result.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrgcscrxk6Activity extends Activity {

    public static double defaultRate() {
        return 0.32269509566869414D;
    }
    /**
     * This returns the same float for any label and scale. defaultRate likewise returns a constant
     * double and takes no input.
     */
    public static float toneLevel(String label, double scale) {
        return 0.7975773F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toneLevel("xnvbpfter", 0.6714911579842928);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_nrgcscrxk6);
    }
}
