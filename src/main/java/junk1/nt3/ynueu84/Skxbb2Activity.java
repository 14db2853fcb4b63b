/*
 * An Android screen that calls seedFrom before setting its layout and ignores the returned long.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skxbb2Activity extends Activity {

    public static String prefixFor(int count) {
        return "uarnajlhq";
    }
    /**
     * Step and ratio are not read, so the same seed comes back for any pair of values.
     */
    public static long seedFrom(double step, float ratio) {
        return -8121205148114758967L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFrom(0.20720074200034988, 0.14518648F);
        setContentView(R.layout.junk1_nt3_ynueu84_activity_skxbb2);
    }
}
