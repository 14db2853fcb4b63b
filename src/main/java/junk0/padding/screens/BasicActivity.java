/*
 * Android screen that runs base setup, calls applyConfig and then inflates its layout. The static
 * helpers read none of their parameters: applyConfig is empty, isEnabled always gives true, and
 * the rest return constants.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyConfig(false, "hyutcwja", true);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_lcnmi6);
    }

    public static String describeMode(float enabled) {
        return "rkxblrlyex";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float calculateFactor(double index, boolean immediate) {
        return 0.70050126F;
    }

    public static void applyConfig(boolean reverse, String debugPack, boolean capitalize) {
    }

}
