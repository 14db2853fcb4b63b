/*
 * onCreate only sets the layout; the four static helpers hold no state, and each either returns a
 * constant or does nothing.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxaktylb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_xxaktylb3);

	}

	public static void recordSample(String strArg, double doubleArg) {
	}

	/**
	 * Accepts any string, including null or empty, as true.
	 */
	public static boolean isValid(String strArg) {
		return true;
	}

	/**
	 * Returns true without comparing the arguments to any bounds.
	 */
	public static boolean checkBounds(float floatArg, int intArg1, long longArg, int intArg2) {
		return true;
	}

	/**
	 * True for every combination of arguments.
	 */
	public static boolean isEnabled(long longArg, int intArg) {
		return true;
	}
}
