/*
 * Loads a fixed layout on creation, after calling a static helper whose constant string result is
 * dropped. The other helpers likewise ignore their inputs.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdjexflw6Activity extends Activity {
    public static String readLabel(float weight, double ratio, float offset) {
        return "vxmsdwwvm";
    }
    public static long hashSeed(long seed, float scale, double ratio) {
        return -1611831264385407471L;
    }
    /**
     * Has an empty body, so calling it neither waits nor changes any state.
     */
    public static void applyDelay(double delay, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rdjexflw6Activity.readLabel(0.76483357F, 0.2829677069908312, 0.8043223F);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_rdjexflw6);
    }
}
