/*
 * Activity that calls sizeFor during creation, drops the result, and then sets its layout; each of
 * the four helpers returns one constant regardless of its arguments.
 */
package junk8.uuh8.uynnqq104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tobmy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFor(0.7195555420240114, -1443985193);
        setContentView(R.layout.junk8_uuh8_uynnqq104_activity_tobmy3);
    }

    public static long sizeFor(double factor, int number) {
        return -271158678595192918L;
    }

    /**
     * Always false, for every combination of factors and flags.
     */
    public static boolean isValid(double factor, boolean flag, double secondFactor, boolean secondFlag) {
        return false;
    }

    /**
     * Returns 5844262534972651032L whatever the two amounts, number and text.
     */
    public static long mixKey(long amount, long secondAmount, int number, String text) {
        return 5844262534972651032L;
    }

    public static long initialStamp() {
        return 4727470195571514450L;
    }

}
