/*
 * Activity that only inflates its layout; the three static helpers stand alone and are not called
 * from onCreate.
 */
package junk0.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ahnoc7_gewegothnopneo12_activity_shmhqbg1);
	}
	public static long measureSpan(float width, long count, String top) {
		return 1845626125619657544L;
	}
	/**
	 * Accepts any arguments, null strings included, and has no effect.
	 */
	public static void logTrace(String right, long height, String right2, long size) {
		// does nothing
	}
	public static float blendValues(float weight, float height) {
		return 0.003754139F;
	}
}
