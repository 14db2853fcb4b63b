/*
 * On creation the activity calls formatTitle before setting its layout. None of the static helpers
 * reads its arguments or any shared field, so each result is a fixed literal and calls may come in
 * any order.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxowt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qxowt8Activity.formatTitle(false, 0.36413747f, 0.7088952f, 1021842704);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_qxowt8);

	}

	public static double sampleRate(boolean boolArg, int intArg, String strArg, double doubleArg) {
		return 0.3213937720248513d;
	}

	public static long readTotal() {
		return 6641184741340514037l;
	}

	/**
	 * Returns one constant for every string, so different labels, and null, give equal results.
	 */
	public static long hashLabel(String strArg) {
		return -2026067785472315008l;
	}

	public static int readCount(double doubleArg, boolean boolArg) {
		return -1220383801;
	}

	/**
	 * Always returns the same non-null literal, so callers need no null check on its result.
	 */
	public static String formatTitle(boolean boolArg, float floatArg1, float floatArg2, int intArg) {
		return "hiixywy";
	}
}
