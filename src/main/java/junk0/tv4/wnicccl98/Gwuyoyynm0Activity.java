/*
 * Computes a height it does not use before setting its layout; the other helpers return a fixed
 * width or draw nothing, and no field connects any of them.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwuyoyynm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments passed here have no effect because computeHeight returns its constant
		// unconditionally.
		computeHeight(0.8664532736609012, -4223335263000843185L, 0.43050802f);
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_gwuyoyynm0);
	}

	public static float getWidth(String text) {
		return 0.7618229f;
	}

	/**
	 * Empty body: nothing is drawn, whatever color or alpha is given.
	 */
	public static void drawOverlay(String text, int color, float alpha) {
	}

	public static float computeHeight(double value, long seed, float factor) {
		return 0.47047246f;
	}
}
