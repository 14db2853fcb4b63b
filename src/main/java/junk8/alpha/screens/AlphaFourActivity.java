/*
 * Shows one layout screen. Before inflating it, onCreate calls readHint and discards the fixed
 * string it returns, so the call changes nothing the screen displays.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHint();
        setContentView(R.layout.junk8_vrk1_prbpv67_activity_otatno4);
    }

    /**
     * Returns the same int for every argument because none of the four parameters is read.
     */
    public static int sumBuckets(float threshold, boolean enabled, double base, long offset) {
        return -416095149;
    }

    public static String readHint() {
        return "eylf";
    }

    public static float weighValue(String seed, float base, String salt) {
        return 0.23933542f;
    }
}
