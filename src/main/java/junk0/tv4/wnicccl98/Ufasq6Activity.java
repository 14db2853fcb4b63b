/*
 * Shows its layout and then computes a gain it discards; both static helpers return constants that
 * do not depend on their inputs.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufasq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_ufasq6);
		computeGain(true);
	}

	/**
	 * The same negative int comes back for every seed, flag pair and text.
	 */
	public static int computeSlot(long seed, boolean flag, boolean otherFlag, String text) {
		return -703302743;
	}

	public static float computeGain(boolean flag) {
		return 0.5621383f;
	}
}
