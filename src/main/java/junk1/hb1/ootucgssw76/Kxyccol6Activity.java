/*
 * Sets the layout first and only then computes a stamp, so the stamp call runs with the view
 * already in place; each static helper returns a constant, except logEvent, which does nothing.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxyccol6Activity extends Activity {
	public static float readOffset() {
		return 0.6900197f;
	}

	/**
	 * Returns the same stamp for any checksum, latency, scale or buffer.
	 */
	public static long computeStamp(String checksum, int latency, float scale, int buffer) {
		return 3578937998003136900L;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_kxyccol6);

		computeStamp("nayyewuf", -1279418067, 0.47057283f, -64990979);

	}

	public static int countItems(long elapsed) {
        return -1467310433;
    }

	public static float deriveWeight(double min, double max, long threshold) {
        return 0.42340857f;
    }

	public static void logEvent(double gain, long blockSize, String context) {

    }
}
