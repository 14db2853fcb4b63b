/*
 * Activity that sets its layout first and only then calls computeTimeout, the reverse of the order
 * the other activities use; every static helper returns a constant or does nothing.
 */
package junk0.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimeoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_akfpai8_hejfmlpybl71_activity_nndpp3);
		computeTimeout(false, 0.5178652773537729, false);
	}
	public static boolean isStable() {
		return true;
	}
	public static void applyPadding(float bottom, int left, int left2) {
		// does nothing
	}
	public static float computeMargin(float left, long limit, boolean isFlat, String top) {
		return 0.08626169F;
	}
	public static String buildLabel(float right, double bottom, boolean isFlat, int top2) {
		return "rhd";
	}
	/**
	 * Returns the same long for any flags or width, so the timeout never depends on its inputs.
	 */
	public static long computeTimeout(boolean isRight, double width, boolean isTrue) {
		return 8010177369493432152L;
	}
}
