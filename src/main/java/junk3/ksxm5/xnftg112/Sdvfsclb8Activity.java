/*
 * Calls isStable, discarding its answer, then sets the layout; the helpers return constants or do
 * nothing.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdvfsclb8Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isStable(0.4289717956036415, 0.7258013552234296);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_sdvfsclb8);
	}
	public static double baseRate() { return 0.3262064375293573; }
	/**
	 * Returns true for any pair of readings, however far apart.
	 */
	public static boolean isStable(double current, double previous) { return true; }
	public static void applyMode(boolean enabled, int mode) {}
}
