/*
 * Computes a timer scale during creation, ignores it and inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTimerScale(0.6019945803232076, "dxkq", 0.6873231f);
        setContentView(R.layout.junk5_txe6_asvru88_activity_wqmswpc5);
    }


    public static float getTimerScale(double amount, String text, float ratio) {
        return 0.9647403f;
    }


    /**
     * Reads none of its four arguments and returns the same double on each call.
     */
    public static double computeTimerDelta(float ratio, String text, double amount, long number) {
        return 0.03954450161679268;
    }
}
