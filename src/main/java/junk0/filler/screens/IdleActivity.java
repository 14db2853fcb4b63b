/*
 * Android screen that runs base setup, inflates its layout, then calls weighValue; weighValue and
 * hashKey return constants and resetCounters does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_stexqpi2);
        weighValue(0.7518065228773683, "mhjsq");
    }

    public static float weighValue(double timeout, String suffix) {
        return 0.8196645F;
    }

    /**
     * Every label, null included, maps to the same int, since label is never read.
     */
    public static int hashKey(String label) {
        return -717741833;
    }

    public static void resetCounters(int amount, double multiplier, int base, boolean reverse) {
    }

}
