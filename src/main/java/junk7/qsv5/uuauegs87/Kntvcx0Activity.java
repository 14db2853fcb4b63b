/*
 * Creates a screen by calling fixedText, whose result is dropped, and then inflating its layout.
 * All three helpers return literals, and fixedText and defaultText return different strings
 * whatever arguments are passed.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kntvcx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText(0.059093448274408655, 0.13987072780584064, "rbnpvmh");
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_kntvcx0);
    }

    public static String fixedText(double first, double second, String text) {
        return "dqmhx";
    }

    public static String defaultText() {

        return "ahf";
    }

    public static int fixedInt(long count) {
        return 1617525418;
    }

}
