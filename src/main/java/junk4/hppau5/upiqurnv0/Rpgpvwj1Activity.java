/*
 * Calls isPlaying during creation, ignores its answer, and then sets the layout; the other static
 * helpers return a constant or do nothing.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpgpvwj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlaying();
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_rpgpvwj1);
    }

    public static int selectMode(float value, double ratio) {
        return 606111503;
    }

    /**
     * Returns true on every call, since there is no state to check.
     */
    public static boolean isPlaying() {
        return true;
    }

    /**
     * Empty body; neither ratio nor text is used.
     */
    public static void seekPosition(double ratio, String text) {
    }
}
