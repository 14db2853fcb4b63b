/*
 * An Android screen that calls sampleRate, which returns a constant double, before inflating its
 * layout. Its other static helpers share no fields: isActive always returns true, updateTimer does
 * nothing, and describeMode and countItems return constants whatever they are passed.
 */
package junk7.hatggj4.erovv116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rfiyntk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk7_hatggj4_erovv116_activity_rfiyntk3);
    }

    public static double sampleRate() {
        return 0.25960777725799344D;
    }

    public static void updateTimer(boolean flag, double ratio) {
    }

    public static boolean isActive() {
        return true;
    }

    public static String describeMode(boolean firstFlag, boolean secondFlag, double ratio) {
        return "moxmnd";
    }

    public static int countItems(long stamp, float value, int count) {
        return -925643771;
    }
}
