/*
 * Displays one screen by inflating a layout resource in onCreate, then calls isValid and ignores
 * its answer.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_upsniuoh3);
        isValid(0.9468814377447995, 0.9776062F, 0.3178959F, -1294169278);
    }

    /**
     * Returns true unconditionally, so no cap, delta, scale or mode is ever rejected.
     */
    public static boolean isValid(double cap, float delta, float scale, int mode) {
        return true;
    }

    public static long getStamp(float ratio, boolean reverse, int limit) {
        return -2918206460108731046L;
    }
}
