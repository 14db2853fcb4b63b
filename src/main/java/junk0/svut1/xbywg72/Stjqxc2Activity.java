/*
 * Sets a fixed layout on creation after a call whose result is dropped; the other static methods
 * hold no state and return the same constant for any input, so callers can invoke them in any
 * order.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stjqxc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it only returns a constant that is discarded, so
		// swapping the two lines changes nothing.
		computeWeight(true, true, -2706403248397714581L);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_stjqxc2);
	}

	public static void applyOffsets(double offset, float dx, float dy, float dz) {
	}

	public static float computeWeight(boolean flag, boolean otherFlag, long seed) {
		return 0.8154338f;
	}

	public static String getTitle(boolean flag, double value, int index, double otherValue) {
		return "vbji";
	}

	/**
	 * Returns the same negative int whatever the arguments; the text is never dereferenced, so
	 * null is accepted.
	 */
	public static int computeCount(float factor, int value, String text, int otherValue) {
		return -2071723341;
	}

	/**
	 * True for every input, including null text.
	 */
	public static boolean isReady(String text, float factor, long seed) {
		return true;
	}
}
