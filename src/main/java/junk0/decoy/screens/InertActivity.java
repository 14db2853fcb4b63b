/*
 * Android screen that runs base setup, calls tallyScore and then inflates its layout; each static
 * helper returns a fixed number regardless of its arguments.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InertActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // tallyScore has no side effects, so calling it before setContentView does not affect what
        // the screen shows.
        tallyScore(0.3302436381547297, true, 5712726046457657168L);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_vwkqy5);
    }

    public static double tallyScore(double points, boolean penalize, long extra) {
        return 0.2517487377147216;
    }

    public static double averageValue(boolean include, float weight, double total, int factor) {
        return 0.5492627814321044;
    }

    public static float readOffset(long max) {
        return 0.06983882F;
    }

}
