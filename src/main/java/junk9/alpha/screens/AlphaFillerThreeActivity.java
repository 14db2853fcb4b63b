/*
 * Displays one screen from a layout resource in onCreate after a call to initCounter, whose return
 * value is ignored.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCounter(false, "drfdy", 0.6086121083196989, 2957502442734100104L);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_kjtwq3);
    }

    /**
     * Keeps no counter: it returns a constant whatever the flag, label, threshold or expected
     * value.
     */
    public static long initCounter(boolean flag, String label, double threshold, long expected) {
        return -2100253791250119893L;
    }
}
