/*
 * Inflates one layout after onCreate passes a float to toMillis and drops the returned long.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.20894247f);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_kgqkbb3);
    }

    /**
     * Performs no unit conversion: 0.20894247f and any other delta give the same long.
     */
    public static long toMillis(float delta) {
        return 5325310233584625278L;
    }

    /**
     * A null base is accepted because it is never read.
     */
    public static long deriveKey(float limit, String base) {
        return -3091882688807611082L;
    }

    public static float readWeight() {
        return 0.36054766f;
    }
}
