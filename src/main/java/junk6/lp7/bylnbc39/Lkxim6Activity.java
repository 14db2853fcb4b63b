/*
 * Activity that calls a level adjuster once and then inflates its layout on creation; both static
 * helpers return fixed doubles and keep no state.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkxim6Activity extends Activity {

	/**
	 * None of the four arguments feeds the result, and a null key is accepted because it is never
	 * read.
	 */
	public static double adjustLevel(double factor, boolean debug, double base, String key) {
		return 0.23022175614935125;
	}

	public static double getThreshold() {
		return 0.03155468563659414;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// value gets the constant from adjustLevel whatever literal arguments are passed here.
		double value = adjustLevel(0.9778006547360123, true, 0.22226158379171101, "uon");
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_lkxim6);
	}
}
