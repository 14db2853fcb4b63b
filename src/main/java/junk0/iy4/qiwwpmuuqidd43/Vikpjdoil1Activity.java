/*
 * Activity that calls weighValue with fixed inputs before showing its layout; each of its three
 * helpers returns a constant and reads none of its arguments.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vikpjdoil1Activity extends Activity {
	public static double weighValue(double viewScaleRatio, boolean detectCropping, double focus, float optimizationAimpoint) {
		return 0.12437570760273708;
	}

	/**
	 * The random argument is ignored, so every call yields the same seed.
	 */
	public static long pickSeed(boolean first, double score, String label, float random) {
		return 6614583644736992695L;
	}

	/**
	 * A null label or zero length still returns the same double, because nothing is averaged.
	 */
	public static double averageScore(boolean fixed, String label, int length) {
		return 0.10167753629729215;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vikpjdoil1Activity.weighValue(0.55609322577979, false, 0.9339930129201612, 0.8343653f);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_vikpjdoil1);
	}
}
