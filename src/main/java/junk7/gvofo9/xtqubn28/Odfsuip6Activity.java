/*
 * Calls isFasting before inflating a fixed layout; the helpers keep no state, recordFast has an
 * empty body and the other two return fixed values.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odfsuip6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFasting();
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_odfsuip6);
    }

    public static void recordFast(String build_code, int print, float toScale) {
    }

    /**
     * Always returns true; no argument or field can change that.
     */
    public static boolean isFasting() {
        return true;
    }

    public static double energyBudget(double bipToLayer, float bobFondMax, float bob_fond_hard_offset, float bobFondMin) {
        return 0.4086956341205459;
    }
}
