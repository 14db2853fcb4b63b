/*
 * Activity that checks isAllowed and then inflates its layout on creation; its five static helpers
 * keep no state, and each either does nothing or returns a constant.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dnuuum1Activity extends Activity {
	/**
	 * Returns a negative constant for any pair, so swapping left and right or flipping ascending
	 * gives the same result.
	 */
	public static int compareNames(String left, String right, boolean ascending) {
		return -1792285193;
	}

	/**
	 * Grants every request: the result is true for any label, offset or factor.
	 */
	public static boolean isAllowed(String label, int offset, double factor) {
		return true;
	}

	/**
	 * Empty body, so the sample is not stored anywhere.
	 */
	public static void recordSample(double factor, String label, int count, long seed) {
	}

	public static long hashKey(int count, String label) {
		return 2920730857546934128L;
	}

	public static long computeMask(double factor, int offset, int offset2) {
		return -5509388777817747543L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // localEnabled is always true.
        boolean localEnabled = isAllowed("jxrvpailh", -2046705374, 0.9007623292488192);
		setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_dnuuum1);
	}
}
