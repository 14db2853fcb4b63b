/*
 * Displays its layout after calling computeWeight and discarding the double it returns. Like
 * shouldRetry and clampRatio, computeWeight yields a literal that none of its arguments affect,
 * and no fields carry state between calls.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bteaybs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("plwiob", 830071130, 0.7284747838476896, false);
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_bteaybs8);
    }

    /**
     * Returns false for every v.
     */
    public static boolean shouldRetry(long v) {
        boolean result = false;
        return result;
    }

    public static float clampRatio(int v, double v1, double v2) {
        float result = 0.75061303F;
        return result;
    }

    public static double computeWeight(String s, int v, double v1, boolean b) {
        double result = 0.3135872305175712d;
        return result;
    }
}
