/*
 * Activity that sets its layout, then calls readSerial; storeFlags and storeRange have empty
 * bodies and keep none of the values passed to them.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FifthViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bjygyt7_euavguhvsb117_activity_vakiriw4);
        readSerial();
    }

    public static void storeFlags(boolean first, boolean second, boolean third, int count) {}

    public static void storeRange(boolean enabled, int start, int end) {}

    /**
     * Takes no input and returns one fixed long.
     */
    public static long readSerial() {
        return -631162676588137299L;
    }

}
