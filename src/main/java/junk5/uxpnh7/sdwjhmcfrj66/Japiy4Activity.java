package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, reads a constant temperature value, drops it, and shows its layout; the other two
 * static helpers are not called from here.
 */
public class Japiy4Activity extends Activity {

    /**
     * The body is empty, so both arguments are discarded.
     */
    public static void logForecast(long size, double min) {
    }

    /**
     * Returns true for any value, status or min2, and a null status is accepted because it is
     * never read.
     */
    public static boolean isRaining(int value, String status, long min2) {
        return true;
    }

    public static float getTemperature() {
        return 0.47492474f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTemperature();
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_japiy4);
    }
}
