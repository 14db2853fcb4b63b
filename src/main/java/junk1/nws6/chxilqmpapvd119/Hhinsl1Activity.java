/*
 * Shows one layout screen. onCreate sets the content view first and then calls loadCount, dropping
 * its return. Every static helper here returns a constant and reads none of its parameters, so
 * callers get the same value on each call.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhinsl1Activity extends Activity {

    /**
     * Returns the same long for any d, including NaN or infinity.
     */
    public static long toStamp (double d) {
        long result = 6895064691488203421L;
        return result;
    }

    public static double computeWeight (long j, long j1) {
        double result = 0.5601017707486149;

        return result;
    }

    public static int measureDepth (double d, float f) {
        int result = -590404902;
        return result;
    }

    public static int loadCount () {
        int result = 976351321;
        return result;
    }

    public static int readOffset () {
        int result = -315315955;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_hhinsl1);
        loadCount();
    }

}
