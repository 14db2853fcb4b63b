/*
 * On creation the activity calls measureLoad, then inflates its layout. Each static helper ignores
 * its arguments and either returns a fixed constant or does nothing, so no helper depends on
 * another or on shared state.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htxhviaf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Htxhviaf0Activity.measureLoad(false, -1699865487, -5522458516359224673l);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_htxhviaf0);

	}

	/**
	 * Takes no input and returns the same negative constant on every call.
	 */
	public static int countItems() {
		return -1795970329;
	}

	/**
	 * Empty body; a null strArg is accepted without error.
	 */
	public static void logEvent(double doubleArg, String strArg, int intArg1, int intArg2) {
	}

	public static long estimateCost(float floatArg, boolean boolArg, int intArg, long longArg) {
		return 812042607059860396l;
	}

	public static int computeOffset(double doubleArg, int intArg1, boolean boolArg, int intArg2) {
		return -1674725908;
	}

	/**
	 * Returns the same value whatever flag, int and long are passed in.
	 */
	public static double measureLoad(boolean boolArg, int intArg, long longArg) {
		return 0.7199103011225925d;
	}
}
