/*
 * After inflating its layout, onCreate calls combinedDouble, which returns 0.37666302681531105
 * regardless of its arguments. The remaining static helpers likewise return constants (true, false
 * or fixed numbers) without reading their parameters, so their results never vary between calls.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gspjenm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_gspjenm3);
        combinedDouble(-5530260775992285344L, 0.5598139197548924, 0.22206889915816763);
    }

    public static boolean alwaysTrue(int first, long count, int second) {
        return true;
    }

    public static double combinedDouble(long count, double first, double second) {
        return 0.37666302681531105;
    }

    public static long fixedLong(long first, long second) {
        return -4375265005406281434L;
    }

    public static double doubleForFlag(boolean flag) {
        return 0.2087279146465144;
    }

    public static boolean alwaysFalse(long count) {
        return false;
    }

}
