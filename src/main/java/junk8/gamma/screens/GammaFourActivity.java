/*
 * Sets its layout after onCreate calls stampTime and drops the long it returns.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(-574553732, false);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_ketjptjre4);
    }

    /**
     * Returns a fixed negative long. Limit is not read, so no conversion happens.
     */
    public static long convertTicks(double limit) {
        return -6232300378994623612L;
    }

    /**
     * Does not return the current time: the same constant comes back for every salt and flag.
     */
    public static long stampTime(int salt, boolean flag) {
        return -1763796706876498701L;
    }
}
