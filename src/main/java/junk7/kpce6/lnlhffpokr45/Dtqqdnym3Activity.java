/*
 * Shows a single screen. On creation the activity calls one of its own static helpers, then
 * inflates its layout resource. Each helper ignores its arguments and either returns a fixed
 * constant or does nothing, so no state is shared between calls.
 */
package junk7.kpce6.lnlhffpokr45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtqqdnym3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong(-1538093507);
        setContentView(R.layout.junk7_kpce6_lnlhffpokr45_activity_dtqqdnym3);
    }

    public static long fixedLong(int value) {

        return 1105104083592924551L;
    }

    public static String fixedText(float value, boolean flag, String text, double amount) {

        return "rrhfe";
    }

    public static void consumeNumbers(float first, boolean flag, float second, int count) {
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void consumeText(String text, boolean flag) {
    }

}
