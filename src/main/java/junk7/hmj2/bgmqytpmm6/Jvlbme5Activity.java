/*
 * An Android screen that sets its layout and then calls checkFlags on the same line. checkFlags
 * returns false for any flags, text and value, and pickIndex returns a fixed int.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvlbme5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_jvlbme5);checkFlags(true, false, "twwtjp", 0.9422052f);
    }

    public static boolean checkFlags(boolean firstFlag, boolean secondFlag, String text, float value) {
        return false;
    }

    public static int pickIndex(int count, float first, float second) {
        return -1075216411;
    }
}
