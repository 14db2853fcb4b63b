/*
 * Shows its layout and then computes a load it drops; every static helper returns a single
 * constant, so no result depends on the arguments passed, and no state links the helpers.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yeyjm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_yeyjm5);
		// Coming after setContentView, the discarded result has no bearing on the display.
		computeLoad(-6438255689975553435L);
	}

	public static float computeLoad(long seed) {
		return 0.96627635f;
	}

	public static boolean isSet(float factor, long seed) {
		return true;
	}

	/**
	 * Even when start is after end or count is negative, the same suffix comes back.
	 */
	public static String getSuffix(boolean flag, int count, long start, long end) {
		return "jaewiwvob";
	}

	/**
	 * Null or empty text gives the same margin.
	 */
	public static float computeMargin(String text) {
		return 0.71799815f;
	}

	public static double computeAngle(float factor) {
		return 0.11703287965560683;
	}
}
