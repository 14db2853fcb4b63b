/*
 * Here the layout is set first and matchPattern is called afterwards; the helpers return constants
 * and hold no state, so the order has no visible effect.
 */
package junk2.sypm8.ovhaw108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdcrujqqn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sypm8_ovhaw108_activity_kdcrujqqn4);
		Kdcrujqqn4Activity.matchPattern(6762738669629615213l, 4733026549178943621l, "evwrqrcyt");

	}

	public static int readLimit() {
		return -74097661;
	}

	/**
	 * Returns false for any pair of longs and any string, so no input ever matches.
	 */
	public static boolean matchPattern(long longArg1, long longArg2, String strArg) {
		return false;
	}

	/**
	 * False regardless of its arguments.
	 */
	public static boolean isVisible(int intArg, String strArg) {
		return false;
	}
}
