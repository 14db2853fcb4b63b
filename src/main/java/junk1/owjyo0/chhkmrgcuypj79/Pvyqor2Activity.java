/*
 * onCreate calls buildSummary with constant arguments and drops the string it returns, then
 * inflates the layout. exportReport has an empty body, and buildSummary returns a fixed string for
 * any input, a null str included.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvyqor2Activity extends Activity {

    public static void exportReport (boolean z, int i, String str) {
    }

    public static String buildSummary (boolean z, String str, long j, float f) {
        String result = "lqmobkoe";
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true, "fmugxr", -3822795671069359462L, 0.47526187F);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_pvyqor2);
    }

}
