/*
 * Inflates this screen's layout, then calls applySettings with a false flag and two doubles; the
 * other static helpers return constants and keep no state between calls, so the order of the calls
 * does not matter.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkwfq2Activity extends Activity {

    /**
     * Returns true for any level and any name, null included.
     */
    public static boolean checkFlag(float level, String initialName) {
        return true;
    }
    public static double estimateRate(
            long cookie, float scale, long base, boolean isDefault
    ) {
        return 0.34595725437767977;
    }
    public static double calculateOffset(String label, long base) {
        return 0.7252277315766174;
    }
    public static double getThreshold() {
        return 0.5003495164006462;
    }

    /**
     * Has an empty body, so the call from onCreate leaves no state behind.
     */
    public static void applySettings(
            boolean isDeep, double ratio, double limit
    ) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_gkwfq2);
        // Runs after setContentView, though the empty body means the order changes nothing.
        applySettings(
                false, 0.529175732130128, 0.647393025379061
        );
    }
}
