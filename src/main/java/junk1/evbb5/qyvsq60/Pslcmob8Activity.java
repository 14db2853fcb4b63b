/*
 * Gets a zoom level, discards it and sets a fixed layout.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pslcmob8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getZoomLevel(0.50204605f,-6652230149927966505l,0.9860984f);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_pslcmob8);
	}

	/**
	 * Returns the same float for any start, time and end, so no value between start and end is
	 * computed.
	 */
	public static float getZoomLevel(float start,long time,float end) {
		return (0.74635124f);
	}
}
