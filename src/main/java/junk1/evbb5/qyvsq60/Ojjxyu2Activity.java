/*
 * Computes a brightness, drops it and sets a fixed layout; a slideshow starter with an empty body
 * is also exposed.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojjxyu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBrightness(0.42351377725211237,0.73087233f,true,true);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_ojjxyu2);
	}

	public static float getBrightness(double value,float level,boolean flag,boolean other) {
		return (0.15696925f);
	}
	/**
	 * The body is empty: the name, delay and duration are accepted, but nothing starts.
	 */
	public static void startSlideshow(String name,long delay,long duration) {
	}
}
