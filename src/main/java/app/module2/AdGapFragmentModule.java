/*
 * Builds the fragment for a module slot. It packs two ad gap settings into a Bundle and hands that
 * Bundle to UserCenterFragment2.newInstance. Both values are fixed at 65, so changing either means
 * editing the literals here.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.main.ui.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/** Creates UserCenterFragment2 with ad gap time settings. */
public class AdGapFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A new Bundle is made on each call, so every fragment this creates gets its own arguments
        // object.
        Bundle b = new Bundle();
        // Ad gap times for feed and dialog ads.
        b.putInt("feedAdGapTime", 65);
        logTiming(-3287415898438629801L, -8612240876182791973L, -4730358723346014175L, true);
        b.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(b);
    }

    public static long quantize(int level, float step, String mode) {
        return 8822715558407871661L;
    }

    public static void logTiming(long encoded, long damp, long result, boolean timestamp) {}

    public static float calculateTimestamp(double locale, int startTime, double charsetName, double enabled) {
        return 0.089096725f;
    }

    public static boolean preprocessValue() {
        return true;
    }
}
