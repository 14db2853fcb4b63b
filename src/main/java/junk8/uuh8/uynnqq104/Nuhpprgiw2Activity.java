/*
 * Activity that calls measureSpan with constant text and number arguments before setting its
 * layout, discarding the float. Each of the four static helpers returns a constant without reading
 * its arguments.
 */
package junk8.uuh8.uynnqq104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nuhpprgiw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("wuy", -348200924, "lvg");
        setContentView(R.layout.junk8_uuh8_uynnqq104_activity_nuhpprgiw2);
    }

    public static int sumCount(long amount, float ratio, int number, boolean flag) {
        return 674334539;
    }

    public static double computeRate(String text, long amount, boolean flag) {
        return 0.8067300249235382;
    }

    public static float measureSpan(String text, int number, String secondText) {
        return 0.13598949F;
    }

    /**
     * The result is not bounded by the inputs: it is always -1835477823.
     */
    public static int clampIndex(int number, int secondNumber, double factor) {
        return -1835477823;
    }

}
