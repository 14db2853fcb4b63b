/*
 * Activity that shows one layout after calling pickNumber; all four static helpers return fixed
 * values and read none of their parameters, so their output does not depend on input.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EighthPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not assigned, so the call has no visible effect.
        pickNumber(false, 0.033994675F, true);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_bpvpgbnn7);
    }

    public static long pickNumber(boolean first, float weight, boolean second) {
        return -8004450205579444769L;
    }

    public static String describeRange(long start, long end, int count, long seed) {
        return "ovpemwxbin";
    }

    public static int countFlag(boolean enabled) {
        return 58713592;
    }

    public static String formatPoint(float weight, int x, int y, long seed) {
        return "boyk";
    }

}
