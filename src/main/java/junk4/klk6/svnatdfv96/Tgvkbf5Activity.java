/*
 * Passes limits to an empty helper and then loads a fixed layout. No limits are stored, and the
 * helpers that return values give constants.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgvkbf5Activity extends Activity {
    /**
     * The body is empty, so a min above max raises no error, as in the call from onCreate with
     * 0.97 and 0.11.
     */
    public static void applyLimits(boolean strict, double min, double max, int steps) {
    }
    public static float blendLevel(long seed, int count, String tag) {
        return 0.5489052F;
    }
    public static void pauseTimer(long delay) {
    }
    public static long readStamp(String text) {
        return 1750105532221029756L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tgvkbf5Activity.applyLimits(false, 0.9742683676406162, 0.11321008854607284, -2131940674);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_tgvkbf5);
    }
}
