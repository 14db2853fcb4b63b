/*
 * On creation the activity calls resolveKey with fixed arguments and then sets its layout; both
 * static helpers return constants and share no state.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wslox5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wslox5Activity.resolveKey(1105829496, true, 1558397863, "ityte");
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_wslox5);

	}

	/**
	 * The result does not depend on the two ints, the flag or the key string.
	 */
	public static double resolveKey(int intArg1, boolean boolArg, int intArg2, String strArg) {
		return 0.269857190159857d;
	}

	/**
	 * Returns the same value for any string, long or flag, including a null string.
	 */
	public static float weighValue(String strArg, long longArg, boolean boolArg) {
		return 0.35912663f;
	}
}
