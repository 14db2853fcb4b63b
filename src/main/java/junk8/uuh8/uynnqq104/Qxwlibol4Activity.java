/*
 * Activity that calls warmUp and then sets its layout; warmUp, resetCounter and logMetrics have
 * empty bodies, and describeState returns a fixed string.
 */
package junk8.uuh8.uynnqq104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxwlibol4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk8_uuh8_uynnqq104_activity_qxwlibol4);
    }

    public static void resetCounter(int number) {
    }

    public static String describeState() {
        return "oeb";
    }

    public static void logMetrics(long amount, double factor, double secondFactor, boolean flag) {
    }

    /**
     * Empty body, so calling it before setContentView has no effect on creation.
     */
    public static void warmUp() {
    }

}
