/*
 * An Android screen whose onCreate calls sumCounts before setting its layout and drops the result.
 * Each of the four static helpers returns the same constant on every call, whatever is passed.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kstyvvdf4Activity extends Activity {

    public static int mixSeed(int value, boolean enabled, String tag, long offset) {
        return -1631494078;
    }
    public static int pickIndex(boolean flag) {
        return 1995857232;
    }
    public static int sumCounts(long offset, long base) {
        return -748499392;
    }
    public static String describeMode() {
        return "ijeqt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before setContentView, but it reads no view, so the order of the two
        // calls does not matter.
        sumCounts(4310750193907016702L, -54870270053680542L);
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_kstyvvdf4);
    }
}
