/*
 * Creates a screen that calls isWarm once, then inflates its single layout resource; nothing is
 * stored between calls.
 */
package junk7.furyn1.rdabsqadqqwh47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqcttgdyg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWarm(0.3050985835854013,true, 137249213358644838L);
		setContentView(R.layout.junk7_furyn1_rdabsqadqqwh47_activity_cqcttgdyg0);
	}

	/**
	 * Ignores all three arguments and returns false for any input.
	 */
	public static boolean isWarm(double heaterWatts, boolean nightMode, long ticks) {
		return false;
	}
}
