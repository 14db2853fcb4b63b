/*
 * An Android screen that calls indexOfKey before setting its layout and discards the index.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqhrum7Activity extends Activity {

    public static float fallbackScale() {
        return 0.997211F;
    }
    /**
     * The body is empty, so the count, flag, index and offset have no effect.
     */
    public static void renderFrame(double count, boolean enabled, double index, float offset) {
    }
    /**
     * This returns one fixed negative int for every key, so it does not search anything.
     */
    public static int indexOfKey(String key) {
        return -1058918093;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("csoaoqdwlx");
        setContentView(R.layout.junk1_nt3_ynueu84_activity_pqhrum7);
    }
}
