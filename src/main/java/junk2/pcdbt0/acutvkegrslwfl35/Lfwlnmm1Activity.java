/*
 * The activity calls fetchDelay on creation and then sets its layout; the three static helpers
 * hold no state and return constants independent of their arguments.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lfwlnmm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lfwlnmm1Activity.fetchDelay();
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_lfwlnmm1);

	}

	/**
	 * The returned constant is the same on every call.
	 */
	public static long fetchDelay() {
		return 1287927893706882007l;
	}

	public static double blendWeight(float floatArg1, float floatArg2) {
		return 0.19965521508297412d;
	}

	/**
	 * Answers false for any input, including NaN.
	 */
	public static boolean isReady(double doubleArg) {
		return false;
	}
}
