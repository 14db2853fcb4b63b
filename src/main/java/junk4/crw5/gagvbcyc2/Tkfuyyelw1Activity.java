/*
 * On creation, calls measureGain with fixed arguments, discards its result, then inflates the
 * layout; the three static helpers return constants or do nothing.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkfuyyelw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(954079775, "qps", false);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_tkfuyyelw1);
    }

    public static String buildTag(boolean flag) {
        return "drkvgrybj";
    }

    /**
     * The same float comes back for any count, text or flag, so null text is accepted.
     */
    public static float measureGain(int count, String text, boolean flag) {
        return 0.016420424f;
    }

    public static void adjustLevel(int count, float value, boolean flag) {
    }
}
