/*
 * Displays one layout after calling calculateTotal and ignoring its result. None of the static
 * helpers reads its inputs or any field. The getters and calculateTotal return constants and
 * recordSample is empty, so repeated calls give identical results.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wglum4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(1414266643, 3803226955521885778L, true);
        setContentView(R.layout.junk5_lj1_rtite106_activity_wglum4);
    }

    public static double getRatio() {
        double factor = 0.9814228244627655d;
        return factor;
    }

    public static int calculateTotal(int capacity, long metric, boolean unitTag) {
        return 1669398455;
    }

    public static long getStartTime() {
        long timestamp = -2254142591572087497L;
        return timestamp;
    }

    public static void recordSample(long measurementTime, double measurementValue, long eventTime) {
    }

}
