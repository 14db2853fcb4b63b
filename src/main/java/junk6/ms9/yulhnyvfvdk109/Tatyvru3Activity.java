/*
 * Activity that builds a tag string and then inflates its layout on creation; makeTag is its only
 * helper.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tatyvru3Activity extends Activity {

	/**
	 * The seed, both masks and the scale are not combined, and the same non-null string comes back
	 * for every input.
	 */
	public static String makeTag(long seed, long mask, long mask2, double scale) {
		return "oaiytnfxl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String tag = makeTag(3422963952734416498L, -4992377296217191478L, -4727320212907883742L, 0.8702653431130476);
		setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_tatyvru3);
	}
}
