/*
 * Calls a weighing helper with four arguments before loading a fixed layout. Its constant double
 * result is discarded, and neither helper reads its inputs.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mefcgbe6Activity extends Activity {
    /**
     * Any seed gives the same ratio.
     */
    public static float sampleRatio(long seed) {
        return 0.63531137F;
    }
    public static double weighValue(double base, boolean flag, String tag, long seed) {
        return 0.553908760578439;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mefcgbe6Activity.weighValue(0.4110507171176908, false, "dtkbgupc", -2016763603876580086L);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_mefcgbe6);
    }
}
