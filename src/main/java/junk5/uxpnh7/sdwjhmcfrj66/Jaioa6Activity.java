package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Requests a constant id, discards it, and inflates its layout; recordYield has an empty body.
 */
public class Jaioa6Activity extends Activity {

    public static void recordYield(float amount, double ratio) {
    }

    /**
     * Takes no input and returns the same long on each call.
     */
    public static long computeHarvestId() {
        return 2878483190374844034L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHarvestId();
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_jaioa6);
    }
}
