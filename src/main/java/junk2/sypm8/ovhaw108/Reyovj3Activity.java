/*
 * The activity calls readFactor on creation, then inflates its layout; the remaining helpers are
 * stateless, returning constants or doing nothing.
 */
package junk2.sypm8.ovhaw108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Reyovj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Reyovj3Activity.readFactor();
		setContentView(R.layout.junk2_sypm8_ovhaw108_activity_reyovj3);

	}

	public static float readFactor() {
		return 0.89321846f;
	}

	/**
	 * Same long for every string, so distinct inputs are not told apart.
	 */
	public static long readTag(String strArg) {
		return 6500615279870085981l;
	}

	public static float readScale(String strArg) {
		return 0.18167078f;
	}

	/**
	 * Ignores doubleArg; the result is a fixed negative long.
	 */
	public static long readWeight(double doubleArg) {
		return -4513118075903216430l;
	}

	/**
	 * Empty body; none of the four arguments is read.
	 */
	public static void logSetting(String strArg1, int intArg, String strArg2, boolean boolArg) {
	}
}
