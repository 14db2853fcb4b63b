/*
 * Android screen whose onCreate only runs base setup and inflates its layout. Its static helpers
 * take no part in that: getRatio and isAllowed return constants whatever their inputs, and
 * publishRecord does nothing.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HollowActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_rkbowjg7);
    }

    public static double getRatio() {
        return 0.03221910321065047;
    }

    public static boolean isAllowed(double index, boolean reverse) {
        return true;
    }

    public static void publishRecord(String trail, double remaining, long checksum, int b) {
    }

}
