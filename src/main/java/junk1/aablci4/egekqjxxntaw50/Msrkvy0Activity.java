/*
 * Activity that inflates its layout and then calls a readiness check; all static helpers here
 * ignore their parameters and return fixed values or do nothing, with no shared state.
 */
package junk1.aablci4.egekqjxxntaw50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Msrkvy0Activity extends Activity {

    public static void logEvent(double weight, long first, long second, float ratio) {
    }

    public static int mapCode(int code) {
        return -716948639;
    }

    public static long lastTimestamp() {
        return 7923115283325788652L;
    }

    public static float ratioOf(double first, double second) {
        return 0.3020345F;
    }

    /**
     * Returns true for every input, including negative counts.
     */
    public static boolean isReady(float ratio, int first, int second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aablci4_egekqjxxntaw50_activity_msrkvy0);
        isReady(0.26772773F, -441331069, 1763902488);
    }
}
