package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Queries isRaceOpen, ignores the answer, and inflates its layout. Each of its four static helpers
 * returns a literal without reading its arguments.
 */
public class Lewcttkr5Activity extends Activity {

    public static boolean isRaceFinished(float role) {
        return false;
    }

    public static float computeSpeed(double weight) {
        return 0.8131664f;
    }

    /**
     * Both strings and both numbers are ignored, and the result is the same double every time.
     */
    public static double computeOdds(double weight, float odds, String name, String tag) {
        return 0.10726182010713736;
    }

    /**
     * Returns false for every lane number, including the one passed from onCreate.
     */
    public static boolean isRaceOpen(int lane) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isRaceOpen(749666779);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_lewcttkr5);
    }
}
