/*
 * Calls computeLevel with fixed arguments, then inflates this Android screen's layout.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtwvx0Activity extends Activity {

    /**
     * Returns the same float whatever the arguments, so the large timestamp passed from onCreate
     * is never used in arithmetic and cannot overflow.
     */
    public static float computeLevel(
            long timestamp, double minimum, boolean isLogging, int step
    ) {
        return 0.21530223F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(
                5735161441851615268L, 0.9105388125836524,
                true, 1625307487
        );

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_gtwvx0);
    }
}
