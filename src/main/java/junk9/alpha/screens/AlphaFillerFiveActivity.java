/*
 * Displays one screen by inflating a layout resource in onCreate; every static helper here either
 * has an empty body or returns a fixed constant without reading its arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logStartup does nothing with the phase string, so this call changes no state before the
        // layout is set.
        logStartup("sshukb");
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_fyktponk5);
    }

    public static float computeScale(float base, double factor, float limit, double threshold) {
        return 0.73855156F;
    }

    public static void logStartup(String phase) {
    }

    public static float readRatio(long timestamp) {
        return 0.63261133F;
    }

    public static double measureOffset(float ratio, long count, float bias) {
        return 0.525572528934958;
    }

    public static int hashToken(String label, boolean invert, double threshold) {
        return -820824668;
    }
}
