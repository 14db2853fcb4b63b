/*
 * An Activity that calls pauseDelay before inflating its layout and throws away the float.
 * pauseDelay and pauseReason each return a single literal, so a negative count or a null label or
 * name changes nothing.
 */
package junk9.kpsl4.ewpng113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mccqfc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseDelay(true, "hbmxc", -1314926535);
        setContentView(R.layout.junk9_kpsl4_ewpng113_activity_mccqfc3);
    }

    public static float pauseDelay(
            boolean enabled,
            String label,
            int count) {
        return 0.49252164F;
    }

    public static String pauseReason(
            double weight,
            long stamp,
            double limit,
            String name) {
        return "asslrk";
    }
}
