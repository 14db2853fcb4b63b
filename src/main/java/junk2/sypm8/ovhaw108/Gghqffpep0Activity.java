/*
 * On creation the activity calls readRatio and then sets its layout; each static helper returns a
 * fixed constant and reads no shared state.
 */
package junk2.sypm8.ovhaw108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gghqffpep0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gghqffpep0Activity.readRatio();
		setContentView(R.layout.junk2_sypm8_ovhaw108_activity_gghqffpep0);

	}

	/**
	 * The result ignores both inputs, so any seed and value give the same long.
	 */
	public static long mixSeed(double doubleArg, long longArg) {
		return 2424375309967325168l;
	}

	public static double readRatio() {
		return 0.903758558736884d;
	}

	public static long readDelay() {
		return 1528155003335942041l;
	}

	/**
	 * Returns false for every string, including null.
	 */
	public static boolean isAllowed(String strArg) {
		return false;
	}
}
