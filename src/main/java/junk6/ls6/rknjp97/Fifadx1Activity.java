/*
 * Activity that calls logEvent and then inflates its layout on creation; logEvent has an empty
 * body, and the other helpers return constants whatever arguments they receive.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fifadx1Activity extends Activity {
	public static float getGain(String label) {
		return 0.56578964f;
	}
	public static double estimateYield(int count, int offset, double base) {
		return 0.4147042019573821;
	}
	/**
	 * Records nothing: status, ratio, base and label are not read, so any values, including a null
	 * label, are accepted.
	 */
	public static void logEvent(boolean status, float ratio, double base, String label) {
	}
	/**
	 * Returns one fixed float, and the two operands are not blended.
	 */
	public static float blendValue(float left, long seed, float right) {
		return 0.46152502f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(true, 0.5990194f, 0.8031935903302546, "uox");
		setContentView(R.layout.junk6_ls6_rknjp97_activity_fifadx1);
	}
}
