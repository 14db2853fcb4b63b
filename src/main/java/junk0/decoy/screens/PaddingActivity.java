/*
 * Android screen that runs base setup, calls scoreEntry and then inflates its layout; isExpired
 * always returns false and scoreEntry a fixed float, whatever they are passed.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreEntry(0.6068229183648426, "bveoyj", 5970532525092173887L, false);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_lrbderh1);
    }

    public static boolean isExpired(long timeout) {
        return false;
    }

    public static float scoreEntry(double first, String second, long card, boolean delay) {
        return 0.7836229F;
    }

}
