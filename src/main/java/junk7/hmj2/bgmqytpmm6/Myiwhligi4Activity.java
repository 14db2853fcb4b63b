/*
 * An Android screen that calls codeFor before setting its layout. Its static helpers keep no state
 * and ignore their arguments: codeFor and rateFor return fixed numbers, nameFor returns a fixed
 * string, and isMatch returns false for any input.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myiwhligi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(false);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_myiwhligi4);
    }

    public static int codeFor(boolean flag) {
        return 1919752276;
    }

    public static double rateFor(float value, long first, long second) {
        return 0.5115014407027088D;
    }

    public static String nameFor(float first, float second) {
        return "ychiukuti";
    }

    public static boolean isMatch(int first, int second, String text, long stamp) {
        return false;
    }
}
