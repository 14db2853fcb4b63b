/*
 * Sets a fixed layout on creation after calling one of several static helpers. Three helpers have
 * empty bodies and the others return constants, so no state is kept between calls.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wknigvg2Activity extends Activity {
    /**
     * The body is empty and the class has no counters, so the rate and flags change nothing.
     */
    public static void resetCounters(double rate, boolean reset, boolean strict) {
    }
    public static void logEvent(double value, int level, int code, long time) {
    }
    public static void updateTotal(int count, double amount) {
    }
    public static float measureWeight(String label, long size, boolean flag, long span) {
        return 0.33110887F;
    }
    public static String describeState() {
        return "ufdldxwgyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wknigvg2Activity.resetCounters(0.322601575328476, true, false);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_wknigvg2);
    }
}
