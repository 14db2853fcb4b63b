/*
 * Displays one layout on creation and calls none of its static helpers; these return constants,
 * and applyVolume has an empty body, so no audio level is changed.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VolumeActivity extends Activity {

	public static int pickLocaleIndex(String text, double ratio, int count) {
		return -1484166750;
	}

	public static long hashLocale(String text) {
		return 7597821164645121537L;
	}

	public static void applyVolume(boolean enabled, boolean strict, double left, double right) {
	}

	public static double measureGain(String text, boolean enabled, long time, float factor) {
		return 0.323972084890919D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting this layout is the screen's only setup.
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_puswuo7);
	}

}
