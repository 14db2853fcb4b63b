/*
 * Before inflating its layout, onCreate calls the no-argument alwaysFalse. The class also holds
 * static helpers that return true, a fixed double and a fixed long. None reads its parameters or
 * keeps state, so repeated calls give identical results.
 */
package junk7.ynrx7.rjmpetycyucu86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hfgbm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse();
        setContentView(R.layout.junk7_ynrx7_rjmpetycyucu86_activity_hfgbm2);
    }

    public static double fixedDouble(int number) {
        return 0.895737484340352;
    }

    public static boolean alwaysFalse() {

        return false;
    }

    public static boolean alwaysTrue(long first, float value, long second) {
        return true;
    }

    public static long fixedLong(float first, int number, float second) {
        return -6708042012759569307L;
    }

}
