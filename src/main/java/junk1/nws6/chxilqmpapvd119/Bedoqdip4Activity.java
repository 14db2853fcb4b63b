/*
 * Shows a single layout screen. onCreate calls verifyRate, discards its result, and then inflates
 * the activity's layout. The three static helpers each return a fixed value whatever their
 * arguments are, and they share no state.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bedoqdip4Activity extends Activity {

    /**
     * Returns true for any z and d, since neither argument is read.
     */
    public static boolean verifyRate (boolean z, double d) {
        boolean result = true;
        return result;
    }

    public static float getScale () {
        float result = 0.0770362f;
        return result;
    }

    public static boolean isActive (boolean z) {
        boolean result = true;

        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyRate(false, 0.62207863496657);
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_bedoqdip4);
    }

}
