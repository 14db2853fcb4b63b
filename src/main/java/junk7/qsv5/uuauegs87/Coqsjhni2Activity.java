/*
 * Shows a single layout, then calls a helper with a double. Every helper in the class returns a
 * fixed value without reading its parameters, such as -991649191 for fixedInt, and none of them
 * touches instance state.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Coqsjhni2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_coqsjhni2);
        fixedInt(0.014117300160454316);
    }

    public static int fixedInt(double value) {
        return -991649191;
    }

    public static int combinedInt(double first, long count, double second) {
        return -912607056;
    }

    public static boolean alwaysFalse(long count, float value) {
        return false;
    }

    public static int mappedInt(int value) {
        return 1248714665;
    }

    public static long fixedLong(String text, double amount, boolean flag) {
        return -5402207388491431560L;
    }

}
