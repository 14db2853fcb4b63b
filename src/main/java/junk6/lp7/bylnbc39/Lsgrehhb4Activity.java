/*
 * Activity that calls computeTicks once and then inflates its layout on creation; all three static
 * helpers return fixed constants and share no state between calls.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lsgrehhb4Activity extends Activity {
	/**
	 * Returns the same long for any rate, scale, count or string, so a negative count raises no
	 * error.
	 */
	public static long computeTicks(float rate, double scale, int count, String unused) {
		return 7558819958927343032L;
	}

	public static double getWeight(int count, double base) {
		return 0.5587483048200113;
	}

	/**
	 * Returns a negative constant for every seed and debug value.
	 */
	public static int selectMode(float seed, boolean debug) {
		return -1962589724;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long value = computeTicks(0.5293593f, 0.5560950480310138, -1322178703, "xwbylqcxmu");
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_lsgrehhb4);
	}
}
