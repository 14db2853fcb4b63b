/*
 * Shows one layout on creation; the static helpers return constants, so convertRate gives the same
 * double for any factor, including NaN.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

	public static int countItems() {
		return 972077957;
	}

	public static double convertRate(float factor) {
		return 0.14330882803949363D;
	}

	public static int queryPriority() {
		return -1077789855;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is discarded, and no state changes before the layout is set.
		this.convertRate(0.72353506F);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_phhcwtakl4);
	}

}
