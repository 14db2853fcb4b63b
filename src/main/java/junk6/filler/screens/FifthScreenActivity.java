/*
 * Displays one fixed layout as an Activity; its static helpers, including the one called during
 * creation, ignore their inputs and either do nothing or return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FifthScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordTime has an empty body, so this call leaves no state behind before the layout is
        // set.
        recordTime(-4807096051560167817L);
        setContentView(R.layout.junk6_vwh4_iihhtjbfap123_activity_qjhvwgjy4);
    }

    public static double readOffset() {
        return 0.0020340810064457537;
    }

    public static void logEntry(double value, int count, String text) {}

    public static void recordTime(long offset) {}

    public static float measureSpan(long start, int count, String label, long end) {
        return 0.5009767F;
    }

}
