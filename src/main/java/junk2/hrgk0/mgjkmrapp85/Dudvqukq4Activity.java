/*
 * Shows one fixed layout on creation; each static helper returns a constant that does not depend
 * on its arguments.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dudvqukq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it returns a constant and has no side effects, so the
		// order makes no difference.
		computeDelay(false, 0.06223867556209661);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_dudvqukq4);
	}

	public static float scaleFactor(long a) {
		return .09991956F;
	}

	public static double ratio() {
		return 0.39298965753898263;
	}

	public static long computeDelay(boolean x, double r) {
		return -6719509308713552335L;
	}
}
