/*
 * Shows a fixed layout when created and offers static helpers that each return a constant or do
 * nothing, whatever their arguments; none of them reads or keeps any state.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nafggqlh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_nafggqlh4);
		// The returned seed is discarded, so this call has no effect on the screen; it runs after
		// the layout is already set.
		computeSeed();
	}

	public static long computeSeed() {
		return -2487169768664570197L;
	}

	/**
	 * Returns the same float for every combination of flags and text, including null text.
	 */
	public static float computeScale(boolean flag, boolean otherFlag, String text, boolean lastFlag) {
		return 0.30310374f;
	}

	public static void applyFlag(boolean flag) {
	}

	public static String getLabel() {
		return "sro";
	}
}
