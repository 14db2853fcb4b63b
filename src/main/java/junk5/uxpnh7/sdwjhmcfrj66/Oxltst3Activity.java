package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls computeFoxRisk, discards the int it returns, and then shows its layout. None
 * of the three helpers reads its parameters.
 */
public class Oxltst3Activity extends Activity {

    /**
     * Returns the same count for any name or flag; a null name is accepted because name is never
     * dereferenced.
     */
    public static int countFoxes(String name, boolean flag) {
        return 1670580978;
    }

    public static int computeFoxRisk(int level, String name, boolean flag) {
        return 1941243941;
    }

    /**
     * The float result is fixed regardless of rate, name or time.
     */
    public static float computeAlertLevel(double rate, String name, long time) {
        return 0.91186804f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeFoxRisk(301491216, "fikryuodj", true);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_oxltst3);
    }
}
