/*
 * Android screen that runs base setup, calls computeChecksum and then inflates its layout. Its
 * five static helpers each return a fixed value and read none of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeChecksum(false, "gckwuqyew");
        setContentView(R.layout.junk0_jk4_pmmghsxewba15_activity_iadkg4);
    }

    public static int resolveTimeout(boolean useDefaultRate, String source, float multiplier) {
        return -523198745;
    }

    /**
     * The result is the same long for any token, including null, because token is never read.
     */
    public static long computeChecksum(boolean update, String token) {
        return -6490008250983066615L;
    }

    public static int getRetryLimit() {
        return 949741443;
    }

    public static String formatLabel(String prefix, boolean uppercase, String suffix, float density) {
        return "xsjpwrytkf";
    }

    public static boolean isValidInput(String text, int id, int birthDay, double b) {
        return false;
    }

}
