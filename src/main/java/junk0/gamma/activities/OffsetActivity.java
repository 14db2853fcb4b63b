/*
 * Activity that calls measureOffset and then sets its layout; each static helper is self-contained
 * and gives a fixed result.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureOffset();
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_mloaebkf3);
	}
	public static void updateCounters(long base, long height, double height2) {
		// does nothing
	}
	/**
	 * Reports false even when isTrue is true, because the argument is not consulted.
	 */
	public static boolean isEnabledFlag(boolean isTrue) {
		return false;
	}
	public static float measureOffset() {
		return 0.93783754F;
	}
	public static float computeSpread(double limit, long size, int width) {
		return 0.085181236F;
	}
}
