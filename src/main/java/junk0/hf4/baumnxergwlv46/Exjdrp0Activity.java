/*
 * Activity that shows its own layout on creation. Its static helpers keep no state, and each one
 * either does nothing or returns a fixed value, so they give the same results in any call order.
 */
package junk0.hf4.baumnxergwlv46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exjdrp0Activity extends Activity {
	public static void resetCounters() {
	}

	/**
	 * Returns the same long whatever flags or byte count are passed.
	 */
	public static long computeChecksum(boolean use64, boolean use32, double codeBytes) {
		return -1478964006027184156L;
	}

	public static void logSettings(double maxResolution, String defaultFormat, int bufferSize, boolean doubleBuffering) {
	}

	public static long readDuration() {
		return -2767225057591267701L;
	}

	public static String buildLabel(boolean uppercase) {
		return "cckr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hf4_baumnxergwlv46_activity_exjdrp0);
		// buildLabel always returns the same string, and this call discards it, so it has no
		// effect on the activity.
		Exjdrp0Activity.buildLabel(true);
	}
}
