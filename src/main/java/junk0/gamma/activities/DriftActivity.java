/*
 * Activity that inflates its layout and then calls computeDrift; its static helpers return
 * literals or do nothing, and none keeps state between calls.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DriftActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_tlgbpd4);
		// The string and both long arguments have no effect on the returned value.
		computeDrift(false, "aykcibtu", 8187985464473300592L, 7580918417351744999L);
	}
	public static void pushSample(long count, double base, int top) {
		// does nothing
	}
	public static double computeDrift(boolean isFlat, String left, long top, long height) {
		return 0.8910851724643641;
	}
	public static long readDuration() {
		return -6834739230613033968L;
	}
	public static float readGain() {
		return 0.48926413F;
	}
}
