/*
 * Shows one layout on creation; the static helpers return constants, so isAllowed returns true for
 * every input, and applyPolicy has an empty body, so calling it changes no state.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PolicyActivity extends Activity {

	public static int computeLimit(long time, int count, float factor, boolean enabled) {
		return 358996025;
	}

	public static boolean isAllowed(long time, double ratio, long limit, boolean enabled) {
		return true;
	}

	public static int mapLevel(int count, float factor) {
		return 1268900381;
	}

	public static float buildPolicy(String text, String suffix, int count) {
		return 0.8772159F;
	}

	public static void applyPolicy(long time, boolean enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildPolicy returns a float that is not applied, and applyPolicy is not called from this
		// method.
		this.buildPolicy("qvstuk", "vrxqskxhiq", -78539051);
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_tngofp5);
	}

}
