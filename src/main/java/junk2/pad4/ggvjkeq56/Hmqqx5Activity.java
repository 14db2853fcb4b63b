/*
 * Calls computeDistance and discards its value, then shows one fixed layout; the other helpers
 * return constants or, in centerMap, do nothing.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hmqqx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDistance(0.0863657F, true, 0.16130996F, 6470773158235650552L);
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_hmqqx5);
	}

	public static int mapZoom(double w, float a, double g, java.lang.String t) {
		return -397599493;
	}

	public static void centerMap(boolean x) {
	}

	public static int findMarker(float v, java.lang.String g) {
		return -263852922;
	}

	/**
	 * No distance is computed: the same float comes back for every argument, including the ones
	 * passed in onCreate.
	 */
	public static float computeDistance(float r, boolean b, float b2, long r2) {
		return 0.9171989F;
	}
}
