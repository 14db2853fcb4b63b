/*
 * Shows one layout on creation; every static helper returns a fixed number, so startTimer keeps no
 * timing state and repeated calls give the same long.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {

	public static int computeScore(float factor, double ratio, int count) {
		return 1662366440;
	}

	public static long startTimer(String label) {
		return -6207498752219273027L;
	}

	public static int parseFlag(String text, boolean enabled, double ratio, boolean strict) {
		return 349034677;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label argument has no effect on the returned value, which is discarded.
		this.startTimer("tqes");
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_afyhmdia8);
	}

}
