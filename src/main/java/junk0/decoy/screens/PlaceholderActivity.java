/*
 * Android screen that runs base setup, inflates its layout and then calls trackProgress, whose
 * body is empty; getCaption and getBaseOffset return constants.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_ntdnqht3);
        // Running this after setContentView makes no difference, since trackProgress does nothing
        // with its arguments.
        trackProgress(0.5677038460223416, 6334267400307539525L, 0.7126617F);
    }

    public static void trackProgress(double n, long delayMillis, float inverse) {
    }

    public static String getCaption() {
        return "onvnhxtom";
    }

    public static float getBaseOffset() {
        return 0.94205797F;
    }

}
