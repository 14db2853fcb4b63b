/*
 * Shows its layout and then asks for a prefix it does not use; both helpers return constants
 * regardless of their arguments.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjhjsobkh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_qjhjsobkh4);
		// The range passed here runs from a larger start to a smaller end; getPrefix reads neither
		// bound, so the order has no effect.
		getPrefix(true, -632670201, -940590571);
	}

	public static String getPrefix(boolean flag, int start, int end) {
		return "vpmlgxvqs";
	}

	/**
	 * A zero count or null text still gives the same fraction.
	 */
	public static float computeFraction(int count, String text, boolean flag, double value) {
		return 0.35354114f;
	}
}
