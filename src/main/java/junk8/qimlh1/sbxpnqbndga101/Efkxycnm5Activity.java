/*
 * Activity that sets its layout and afterwards calls stampFor, discarding the result. Each of the
 * four static helpers returns a single constant, so no output depends on its arguments.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Efkxycnm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_efkxycnm5);
        stampFor(true, false, 0.5892798444206607);
    }

    public static double scoreFor(long amount, long secondAmount, String text, double factor) {
        return 0.0038743170563663165;
    }

    public static double weightFor(int number, float ratio, int secondNumber, long amount) {
        return 0.23425763240518427;
    }

    public static long spanFor(long amount, double factor, double secondFactor) {
        return -5393619172165780996L;
    }

    /**
     * Returns -8959156434973103460L for any two flags and factor, including the true, false and
     * 0.589 passed from onCreate.
     */
    public static long stampFor(boolean flag, boolean secondFlag, double factor) {
        return -8959156434973103460L;
    }

}
