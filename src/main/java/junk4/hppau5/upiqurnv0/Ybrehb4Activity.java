/*
 * Reads a fixed delay value during creation without using it, then inflates its layout; the static
 * helpers return constants unaffected by their arguments.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybrehb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_ybrehb4);
    }

    /**
     * The two flags and the float are not combined; the result is -1883403412 for every input.
     */
    public static int resolveFlags(boolean firstFlag, float value, boolean secondFlag) {
        return -1883403412;
    }

    public static float readGain(boolean flag) {
        return 0.4759637f;
    }

    public static double readDelay() {
        return 0.3089385728558204d;
    }
}
