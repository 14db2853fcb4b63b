/*
 * Activity that calls one static helper and then inflates its layout; the helper ignores its
 * inputs and returns a constant.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwyythyqo5Activity extends Activity {

    /**
     * Same result for every argument, including negative counts.
     */
    public static double measureOffset(int count, boolean first, boolean second) {
        return 0.4683463493809482;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(-1244739275, false, false);
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_bwyythyqo5);
    }
}
