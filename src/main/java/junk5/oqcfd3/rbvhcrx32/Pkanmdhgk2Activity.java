/*
 * Displays one layout after calling markerScale and discarding its result. The three helpers
 * return constants. markerScale ignores both intervals and the mode string, isVisible is true
 * whatever showInternal is, and zoomLevel does not depend on the resolution or privacy flags.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkanmdhgk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerScale(8562080187969672389L, 589985243433158347L, "kfamcplcb");
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_pkanmdhgk2);
    }

    public static float markerScale(long intervalSeconds, long selectedInterval, String jitterMode) {
        return 0.49521118f;
    }

    public static boolean isVisible(boolean showInternal) {
        return true;
    }

    public static double zoomLevel(double eventNumber, boolean lowRes, boolean privacyMode, int eventUid) {
        return 0.36265915252642433d;
    }
}
