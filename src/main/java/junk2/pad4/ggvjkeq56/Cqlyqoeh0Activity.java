/*
 * Calls getSnoozeFactor before setting one fixed layout; its value is dropped, and each helper
 * returns a fixed value or does nothing.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqlyqoeh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSnoozeFactor();
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_cqlyqoeh0);
	}

	public static void resetTimer() {
	}

	public static double getSnoozeFactor() {
		return 0.6864557798854819;
	}

	public static boolean isArmed(float p) {
		return true;
	}

	/**
	 * Always returns false, whatever k, l or n hold.
	 */
	public static boolean shouldRing(java.lang.String k, float l, int n) {
		return false;
	}
}
