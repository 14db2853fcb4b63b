/*
 * On creation, computes a rate, drops it and sets a fixed layout.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tdkwiliv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.8043235258889985,6035638725566392483l);
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_tdkwiliv7);
	}

	/**
	 * Returns one constant for every value and time.
	 */
	public static double computeRate(double value,long time) {
		return (0.2528361457334519);
	}

}
