/*
 * Activity whose onCreate calls one static helper before inflating its layout; the helpers hold no
 * state and each return a fixed float or do nothing, whatever they are given.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hllygxrw6Activity extends Activity {

    public static float blendValue(float first, float second, boolean flag) {
        return 0.87293094F;
    }

    /**
     * Does nothing with the ratio or stamp, so nothing is recorded.
     */
    public static void recordSample(float ratio, long stamp) {
    }

    public static float readBias() {
        return 0.17457843F;
    }

    public static float pickScale(boolean flag, long stamp, double weight) {
        return 0.71572363F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(true, 391165853779983381L, 0.45373781443937444);
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_hllygxrw6);
    }
}
