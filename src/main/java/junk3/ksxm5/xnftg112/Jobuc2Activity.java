/*
 * Calls scoreWeight with fixed arguments, discards the result and sets the layout; the four static
 * helpers share nothing, and each returns a constant regardless of input.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jobuc2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreWeight(false, 426961234115617309L, -311092429, 0.79559547F);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_jobuc2);
	}
	public static long sumTicks(float rate, boolean inclusive, double duration, int count) { return 8355816155899313451L; }
	/**
	 * Returns the same double for any inputs, so the call in onCreate has no effect.
	 */
	public static double scoreWeight(boolean strict, long total, int count, float factor) { return 0.5257820319090497; }
	public static double lastFactor() { return 0.7594991651940759; }
	public static float pickWeight(boolean heavy) { return 0.39527988F; }
}
