/*
 * Android screen that runs base setup, calls scaleValue and then inflates its layout; each static
 * helper returns a constant regardless of its inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue("crr", 0.54358983F);
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_kqflux0);
    }

    /**
     * Neither label nor base is read, so scaleValue("crr", 0.54358983F) yields 0.2040059F like any
     * other call.
     */
    public static float scaleValue(String label, float base) {
        return 0.2040059F;
    }

    public static String describeLevel(float threshold) {
        return "imcq";
    }

    public static float measureRatio(long offset, boolean forward, int count, boolean reset) {
        return 0.7587804F;
    }

}
