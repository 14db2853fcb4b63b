/*
 * Android screen that runs base setup, calls isReady and then inflates its layout; isReady always
 * answers false, getThreshold returns a constant and notifyUser has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SilentActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady();
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_yehrl5);
    }

    public static boolean isReady() {
        return false;
    }

    public static double getThreshold() {
        return 0.625252944227638;
    }

    public static void notifyUser(double threshold, boolean clear, String label, String token) {
    }

}
