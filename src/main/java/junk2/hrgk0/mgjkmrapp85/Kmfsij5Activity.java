/*
 * Shows one fixed layout on creation, then calls adjustWeight and ignores what it returns; the
 * other helpers return constants or do nothing.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmfsij5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_kmfsij5);
		adjustWeight(0.4557684194097563, true, true);
	}

	public static double getOpacity() {
		return 0.3839401178477536;
	}

	public static double getSpeed() {
		return 0.7312301728766661;
	}

	/**
	 * The body is empty, so calling it records nothing.
	 */
	public static void logMetrics(double p, float n, double m) {
	}

	public static float adjustWeight(double f, boolean p, boolean a) {
		return .08382845F;
	}
}
