/*
 * Displays its layout after calling a static stamp helper during creation; the other static
 * methods either return fixed constants or have empty bodies, and none touches shared state.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swunn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-315373867);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_swunn0);
    }

    public static float readThreshold() {
        return 0.66368973f;
    }

    public static float scaleWeight(long amount) {
        return 0.5435938f;
    }

    /**
     * Empty body: calling it changes nothing, whatever ratio is passed.
     */
    public static void resetBias(double ratio) {
    }

    /**
     * Ignores count; the long returned is the same on every call, and onCreate drops it.
     */
    public static long computeStamp(int count) {
        return -2480952651814569938L;
    }

    public static void updateCounters(int count, double ratio, long first, long second) {
    }
}
