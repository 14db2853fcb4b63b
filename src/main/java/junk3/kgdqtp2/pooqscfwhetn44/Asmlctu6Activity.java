/*
 * Creates the activity by calling a static helper, discarding its fixed result, and then inflating
 * one layout; each helper here ignores its arguments.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asmlctu6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeCode(0.542997018076114, 1342014349, 0.4203650706313937, -410647685);
setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_asmlctu6);
	}
	/**
	 * Returns the same constant on every call, so the arguments passed from onCreate change
	 * nothing.
	 */
	public static int computeCode(double base, int seed, double scale, int offset) { return 989577565; }
	public static void applyOffsets(float amount, int x, int y, long time) {}
	public static boolean isReady(double value) { return true; }

	public static void resetState() { }
}
