/*
 * Android screen whose onCreate only runs base setup and inflates its layout; computeRate returns
 * a constant and updateBalance does nothing, neither reading its argument.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QuietActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_uimurtogu3);
    }

    public static float computeRate(double interval) {
        return 0.29174078F;
    }

    public static void updateBalance(double timeout) {
    }

}
