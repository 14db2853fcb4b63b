/*
 * Activity that calls a count check and then inflates its layout on creation; every static helper
 * returns a constant whatever parameters it gets.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eexvnfn3Activity extends Activity {
	/**
	 * Returns false for any count, including the large value passed from onCreate.
	 */
	public static boolean checkCount(int count) {
		return false;
	}

	public static boolean isReady() {
		return false;
	}

	/**
	 * Gives the same float for any ratio or string, null included.
	 */
	public static float readRatio(float ratio, String unused) {
		return 0.7596984f;
	}
	public static int getLimit(boolean unused, boolean unused2, int count) {
		return 411968859;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean resultCheck = checkCount(1223305325);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_eexvnfn3);
	}
}
