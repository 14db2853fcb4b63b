/*
 * Passes fixed longs, a string and a ratio to computeLoad before setting its layout and drops the
 * float returned; each static method yields one constant.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfbuish5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(8038635959189611291L, "rwdhmoo", 4341242572253280870L, 0.19418261787071456d);
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_sfbuish5);
    }

    public static int pickPriority() {
        return -670321928;
    }

    public static int mapCode(int count) {
        return 1469556751;
    }

    /**
     * The load does not depend on its inputs: both longs, the text and the ratio are ignored.
     */
    public static float computeLoad(long first, String text, long second, double ratio) {
        return 0.89465386f;
    }

    /**
     * Every ratio maps to 1774638074, so no rounding or bucketing happens.
     */
    public static int quantize(double ratio) {
        return 1774638074;
    }
}
