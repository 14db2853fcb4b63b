/*
 * Android screen that runs base setup, calls computeWeight and then inflates its layout;
 * computeWeight and buildSummary return constants and dispatchEvent has an empty body, so none of
 * them use their arguments.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StubActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(true, -2042442166);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_nmwix6);
    }

    public static double computeWeight(boolean compress, int attempts) {
        return 0.29392328699013903;
    }

    public static void dispatchEvent(String sender, long timeout, double level, String packetName) {
    }

    public static String buildSummary(long extra, double level) {
        return "yit";
    }

}
