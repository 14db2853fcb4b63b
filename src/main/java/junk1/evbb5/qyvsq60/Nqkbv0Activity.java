/*
 * Gets a filter strength, discards it and sets a fixed layout; a grayscale check that always
 * answers true is also provided.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqkbv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFilterStrength(0.7694209462154169,3600417994293058842l);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_nqkbv0);
	}

	/**
	 * Ignores both the value and the id.
	 */
	public static double getFilterStrength(double value,long id) {
		return (0.9041085775188435);
	}
	public static boolean isGrayscale() {
		return (true);
	}
}
