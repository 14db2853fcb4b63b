/*
 * Android screen that runs base setup, calls logTrace and then inflates its layout; both static
 * helpers have empty bodies, so their arguments go nowhere.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DummyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logTrace(0.5734372F, "ggc", 0.9606933F, 133057249124394456L);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_yksyb0);
    }

    public static void logTrace(float multiplier, String password, float e, long card) {
    }

    public static void recordSample(boolean print, double left, float duration) {
    }

}
