/*
 * Activity that calls computeFactor before showing its layout; the other helpers, trackProgress
 * and computeIndex, are not reached from onCreate.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor();
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_thphlh2);
	}
	public static double computeFactor() {
		return 0.6999899810761882;
	}
	public static void trackProgress(double top, float left, String bottom) {
		// does nothing
	}
	/**
	 * Returns the same negative int whatever weight, indices or string it gets.
	 */
	public static int computeIndex(float weight, int top, double top2, String width) {
		return -776713708;
	}
}
