/*
 * Android screen that runs base setup, inflates its layout and then calls applyOffset; each static
 * helper returns a constant whatever its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_rofow1);
        applyOffset(false, true, false, 8701309132235448153L);
    }

    /**
     * None of the flags or the timeout change the result; every call yields 0.9106336F.
     */
    public static float applyOffset(boolean verbose, boolean loop, boolean reverse, long timeout) {
        return 0.9106336F;
    }

    public static int countItems(long amount) {
        return -1419177584;
    }

    public static String buildTitle(boolean uppercase) {
        return "fdwfu";
    }

}
