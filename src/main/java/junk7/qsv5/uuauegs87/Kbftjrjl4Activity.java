/*
 * Calls a predicate that returns false, then inflates the activity's layout. Each static helper
 * returns a constant that does not depend on its parameters. For example, neverMatches(1f, 1f) is
 * false, and fixedText gives the same string for any pair of doubles.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbftjrjl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse(0.5704806080471553, -765592498);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_kbftjrjl4);
    }

    public static int fixedInt(long count, int number, float value) {
        return -891400225;
    }

    public static boolean alwaysFalse(double amount, int number) {
        return false;
    }

    public static boolean neverMatches(float first, float second) {
        return false;
    }

    public static String fixedText(double first, double second) {
        return "iykn";
    }

}
