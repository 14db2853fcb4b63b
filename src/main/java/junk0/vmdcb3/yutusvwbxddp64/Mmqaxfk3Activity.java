/*
 * Sets its layout, then computes a base value it drops; the four static helpers each return a
 * constant tied to none of their arguments, so calling them in any order gives identical results.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmqaxfk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_mmqaxfk3);
		// Because it runs after setContentView, this call cannot alter the screen.
		computeBase(0.057557642f, -243621065);
	}

	/**
	 * The expiry is the same long for any factor, count and seed, so it does not move with time.
	 */
	public static long computeExpiry(float factor, int count, long seed) {
		return 4288476802732642152L;
	}

	public static float computeMultiplier(float factor, String text, long seed, String otherText) {
		return 0.09890616f;
	}

	/**
	 * Returns the same string for any factor, including NaN.
	 */
	public static String getTag(float factor) {
		return "tikwuuiop";
	}

	public static int computeBase(float factor, int value) {
		return -2085902276;
	}
}
