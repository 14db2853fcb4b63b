/*
 * Activity that inflates its layout and then calls a delay helper; each of its static helpers
 * returns one fixed number.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Biescuhx2Activity extends Activity {
	/**
	 * The default passed in is ignored, and the result is always the same double.
	 */
	public static double scaleValue(double defaultValue) {
		return 0.740197616821088;
	}

	public static int lookupIndex(String category, int videoWidth) {
		return 1757744114;
	}

	public static long computeDelay(int value) {
		return -4038114251792848355L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_biescuhx2);
		// This runs after setContentView, but computeDelay returns a constant and keeps no state,
		// so its position has no effect.
		Biescuhx2Activity.computeDelay(1614487304);
	}
}
