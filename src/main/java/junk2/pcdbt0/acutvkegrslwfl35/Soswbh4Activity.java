/*
 * Creation calls readOffset, then inflates the layout; the helpers are stateless and return
 * constants.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Soswbh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Soswbh4Activity.readOffset();
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_soswbh4);

	}

	/**
	 * Returns the same constant for any int, negative or zero.
	 */
	public static float scaleFactor(int intArg) {
		return 0.010421097f;
	}

	/**
	 * None of the four arguments affects the result.
	 */
	public static double mixLevel(float floatArg, boolean boolArg, double doubleArg, int intArg) {
		return 0.5034343855589574d;
	}

	/**
	 * Takes no input, so calling it before or after the layout is set makes no difference.
	 */
	public static float readOffset() {
		return 0.12787837f;
	}
}
