/*
 * Computes an offset before the layout is set and then discards it; each static helper returns one
 * constant independent of its arguments, and the class holds no state.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncobafvc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeOffset returns the same negative int here as for any start, count and end.
		computeOffset(0.966115f, 901766993, 0.7227796f);
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_ncobafvc4);
	}

	/**
	 * Null text and any seed give the same rate.
	 */
	public static double computeRate(long seed, String text) {
		return 0.5681541819751059;
	}

	public static String getSummary(long seed, boolean flag, String text, double value) {
		return "lluj";
	}

	public static int computeOffset(float start, int count, float end) {
		return -876648607;
	}
}
