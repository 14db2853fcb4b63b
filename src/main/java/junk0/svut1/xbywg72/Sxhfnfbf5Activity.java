/*
 * Inflates one layout on creation and exposes three static getters of constant values; onCreate
 * calls none of them, and nothing is stored between calls.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxhfnfbf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_sxhfnfbf5);
	}

	/**
	 * The result depends on no argument, so null text and any seed give the same code.
	 */
	public static int computeCode(String text, double value, long seed, boolean flag) {
		return 494832015;
	}

	public static double getRatio() {
		return 0.15699588215575166;
	}

	public static long getStamp() {
		return -1352986457401688484L;
	}
}
