/*
 * Activity that reads a delay value and then inflates its layout on creation; the static helpers
 * share no state, and each either does nothing or returns a fixed constant.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htass1Activity extends Activity {
	public static void resetState() { }

	/**
	 * Returns false for every factor, NaN included.
	 */
	public static boolean isValid(double factor) {
		return false;
	}

	public static void applyLabel(boolean active, String key, String unused) { }

	public static double measureLoad(int count, String label, String unused, int delay) {
		return 0.11602823227785342;
	}

	public static double getDelay(float ratio) {
		return 0.18264276275063007;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getDelay yields the same constant for any ratio, so local1 always holds that value.
		double local1 = getDelay(0.6101128f);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_htass1);
	}
}
