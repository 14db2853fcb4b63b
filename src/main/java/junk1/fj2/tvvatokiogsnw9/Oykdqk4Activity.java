/*
 * Calls one of several static numeric helpers in onCreate and then sets the layout; every helper
 * returns a constant or does nothing, so no state passes between them.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oykdqk4Activity extends Activity {
	public static void applyOffset(boolean preview, float bias, boolean lock, long duration) {
	}

	public static float readBaseline() {
		return 0.12835318f;
	}

	public static float scaleValue(boolean preview, int frames, float bias) {
		return 0.5481975f;
	}

	/**
	 * Returns the same ratio for any current and total, so a zero total cannot cause a division.
	 */
	public static double computeRatio(long current, long total, boolean reset, boolean strict) {
		return 0.186895536773247;
	}

	public static void updateBuffer(float value, long capacity, long free, int overflow) {
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(-6670364155919475716L, 8764906517728264182L, true, false);

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_oykdqk4);


	}
}
