/*
 * Android screen whose onCreate only runs base setup and inflates its layout; mixSamples and
 * normalizeGain each return a fixed float whatever inputs they get.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StillActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_dwfipttcd5);
    }

    public static float mixSamples(float volume, double delay, int seconds, String packageName) {
        return 0.7967266F;
    }

    public static float normalizeGain(float left) {
        return 0.44159645F;
    }

}
