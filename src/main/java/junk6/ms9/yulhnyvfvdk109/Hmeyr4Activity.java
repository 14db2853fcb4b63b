/*
 * Activity that computes a scaled value and then inflates its layout on creation; each static
 * helper either returns a fixed double or does nothing.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hmeyr4Activity extends Activity {
	public static double getFactor() {
		return 0.49390272271919033;
	}

	/**
	 * Returns the same double for any seed and count, a negative count included, so no overflow
	 * can come from the arguments.
	 */
	public static double scaleValue(long seed, int count) {
		return 0.5490832595425056;
	}

	/**
	 * Empty body, so a null label is accepted.
	 */
	public static void clearLabel(String label) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double local1 = scaleValue(2784200572971545785L, -964867194);
		setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_hmeyr4);
	}
}
