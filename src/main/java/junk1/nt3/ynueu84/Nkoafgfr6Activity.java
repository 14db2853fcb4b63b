/*
 * An Android screen whose onCreate only sets its layout. None of its three static helpers is
 * called there, and each returns a constant.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkoafgfr6Activity extends Activity {

    public static int countSteps(float value) {
        return 663697979;
    }
    /**
     * The input string is never read, so a null or empty input returns the same code as any other.
     */
    public static String normalizeCode(String input) {
        return "ckatxrpdh";
    }
    public static float spreadOf(long factor, float limit, float index) {
        return 0.34497452F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nt3_ynueu84_activity_nkoafgfr6);
    }
}
