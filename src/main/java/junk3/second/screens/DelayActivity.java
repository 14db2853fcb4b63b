/*
 * Displays one layout on creation; computeDelay, measureDistance and isEnabled return constants,
 * and logValue has an empty body, so no value is recorded anywhere.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {

	public static long computeDelay(double ratio, int count, double weight, boolean enabled) {
		return 447533166977604836L;
	}

	public static int measureDistance(double x, double y) {
		return -1116803578;
	}

	public static void logValue(double value) {
	}

	public static boolean isEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The delay is computed and discarded, and nothing waits or is scheduled.
		this.computeDelay(0.09084394141959407D, 1096232238, 0.5466057054375425D, false);
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_gkccy5);
	}

}
