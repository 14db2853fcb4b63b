/*
 * Sets the layout after a delay estimate in onCreate; the estimate and the other numeric helpers
 * return constants, and adjustGain does nothing.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuibglk5Activity extends Activity {
	public static double measureSpread(float bias) {
		return 0.7082951960907794;
	}

	public static void adjustGain(boolean lock, float bias, double ceiling) {
	}

	public static float blendLevels(boolean strict, float weight, float bias) {
		return 0.9762258f;
	}

	/**
	 * Ignores cached and gap, so any gap, even a very large one, gives the same delay.
	 */
	public static double estimateDelay(float cached, long gap) {
		return 0.4260793613990199;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateDelay(0.72452086f, 1806380533122403574L);

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_xuibglk5);


	}
}
