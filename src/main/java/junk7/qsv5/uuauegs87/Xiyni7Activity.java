/*
 * On creation, calls fixedDouble, which takes no input and returns 0.6461914996822784, then
 * inflates the layout. The other static helpers also return literals, and fixedText returns the
 * same string even for a null text argument.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xiyni7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble();
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_xiyni7);
    }

    public static String fixedText(String text, float value, boolean flag, int number) {
        return "iufiuy";
    }

    public static int fixedInt() {

        return 292169833;
    }

    public static float fixedFloat() {

        return 0.47239F;
    }

    public static double fixedDouble() {

        return 0.6461914996822784;
    }

}
