/*
 * Checks a flag, ignores the answer, then shows its layout; each static helper returns true,
 * returns a fixed string or does nothing, and they share no state.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyjfgo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// checkFlag returns true for both inputs, so no branch depends on it.
		checkFlag(true);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_xyjfgo1);
	}

	public static boolean checkFlag(boolean flag) {
		return true;
	}

	public static String getHint(float factor, long seed, double value) {
		return "cvp";
	}

	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Empty body; there is no field here for it to clear.
	 */
	public static void clearState() {
	}
}
