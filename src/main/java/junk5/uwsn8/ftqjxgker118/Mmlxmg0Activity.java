package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Inflates its layout and then calls an empty static method. The other three static helpers each
 * return a fixed value without reading their parameters.
 */
public class Mmlxmg0Activity extends Activity {

    public static float computeWeight(float value, double name, int role) {
        return 0.47335362f;
    }

    public static String buildLabel(float label, long value, String label2, long weight) {
        return "oppbjs";
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(long min, long max, long weight, String label) {
        return true;
    }

    /**
     * The body is empty, so calling it after setContentView changes no state.
     */
    public static void resetCounters() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_mmlxmg0);
        resetCounters();
    }
}
