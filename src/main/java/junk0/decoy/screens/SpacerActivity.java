/*
 * Android screen that runs base setup, calls currentTimestamp and then inflates its layout; every
 * static helper returns a constant, ignoring its inputs.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentTimestamp();
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_ymxbm2);
    }

    public static float differenceOf(long seconds, long score) {
        return 0.6765345F;
    }

    /**
     * Reads no clock; every call returns the same long value.
     */
    public static long currentTimestamp() {
        return -5282737513367560168L;
    }

    public static String formatCaption(boolean append, int num, String value) {
        return "cuy";
    }

    public static double scaleFactor(long points, String substring) {
        return 0.700014495994427;
    }

}
