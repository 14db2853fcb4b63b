/*
 * Sets its layout and then computes an index whose value is dropped; the helpers return one fixed
 * int, true, or a fixed string, independent of their inputs.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Etahhpqg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_etahhpqg2);
		// Comes after setContentView, so its result cannot influence the shown layout.
		computeIndex(-8568675);
	}

	public static int computeIndex(int value) {
		return -1497474915;
	}

	/**
	 * True for any text and any combination of flags.
	 */
	public static boolean isAllowed(String text, boolean flag, boolean otherFlag) {
		return true;
	}

	public static String buildMessage(double value, float factor, String text) {
		return "hpmfgx";
	}
}
