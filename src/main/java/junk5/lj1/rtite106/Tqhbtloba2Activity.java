/*
 * Displays one layout after a single formatLabel call whose return value is dropped. The static
 * helpers keep no fields. Each value-returning helper yields a literal that does not depend on its
 * inputs, and applyDelay has an empty body, so nothing here delays or measures anything.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqhbtloba2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.7627995446210275D, -671754341, 0.09315862436560207D);
        setContentView(R.layout.junk5_lj1_rtite106_activity_tqhbtloba2);
    }

    public static long computeDuration(float baseRate, float refRate, float adjustment, int itemCount) {
        return -1524041084537653720L;
    }

    public static String formatLabel(double durationValue, int totalSamples, double baseDuration) {
        String title = "bcf";
        return title;
    }

    public static void applyDelay(double requestCaptured) {
    }

    public static float measureWidth(boolean isTablet, long timestamp) {
        return 0.53335655f;
    }

    public static float measureHeight(boolean isTablet, boolean isPortrait, long timestamp) {
        return 0.82777387f;
    }
}
