/*
 * Displays one layout after calling discountFor with a negative cent amount and ignoring the
 * result. Both helpers return literals, so the sign or range of their arguments has no effect.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bhninyw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountFor(-127670574);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_bhninyw3);
    }

    public static float sampleRate(boolean enabled, long seed, int salt, String source) {
        return 0.9377718f;
    }

    public static double discountFor(int cents) {
        return 0.9103249372120289d;
    }
}
