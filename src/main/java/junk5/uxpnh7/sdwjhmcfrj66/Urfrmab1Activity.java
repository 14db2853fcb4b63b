package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Asks isTimerExpired, discards the answer, and shows its layout; the timer helpers keep no state
 * between calls.
 */
public class Urfrmab1Activity extends Activity {

    /**
     * The returned long does not depend on start or end.
     */
    public static long computeTimerDelta(long start, long end) {
        return -4608914820809339742L;
    }

    /**
     * Returns false whatever start and end are, so no order between the two values is checked.
     */
    public static boolean isTimerExpired(int start, int end) {
        return false;
    }

    public static void startTimer() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isTimerExpired(1491066196, 1334575665);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_urfrmab1);
    }
}
