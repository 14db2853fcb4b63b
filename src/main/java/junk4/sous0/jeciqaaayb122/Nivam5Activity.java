/*
 * Calls transformValue once, then shows this screen's layout.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nivam5Activity extends Activity {

    /**
     * Maps every seed to the same negative long, so no arithmetic is done on the seed and it
     * cannot overflow.
     */
    public static long transformValue(long seed) {
        return -7296252856390344856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformValue(1327674411578867737L);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_nivam5);
    }
}
