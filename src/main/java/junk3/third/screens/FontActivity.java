/*
 * Shows one layout on creation; every static helper returns a constant, so family, size, weight
 * and spacing never change with input and none is applied to any view.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FontActivity extends Activity {

	public static String buildFamily(float factor) {
		return "lxjwynqab";
	}

	public static float computeSize(double ratio, int count) {
		return 0.23723775F;
	}

	public static long pickWeight(boolean enabled, boolean strict, String text) {
		return 1068511409057053618L;
	}

	public static double computeLineSpacing(float factor, int count, double ratio, boolean enabled) {
		return 0.14719302977552073D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_pymooue8);
		// Runs after the layout is set, and its string is discarded.
		this.buildFamily(0.6601623F);
	}

}
