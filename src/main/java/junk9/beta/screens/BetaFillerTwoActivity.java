/*
 * Displays one screen from a layout resource in onCreate; recordMetric is called first but keeps
 * nothing, and the remaining helpers return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetric(-7092807258778935996L, 0.27213502759009933, false);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_yxggqqhf2);
    }

    public static double getWeight(int seed) {
        return 0.966111734887085;
    }

    public static void recordMetric(long value, double bias, boolean flag) {
    }

    /**
     * Does not parse the label: the same float comes back for any string, null included.
     */
    public static float parseScore(String label) {
        return 0.09360504F;
    }

    public static int mapCode(int offset) {
        return 603338746;
    }

    public static String getSuffix(int count, int offset) {
        return "dxfmro";
    }
}
