/*
 * Activity that calls labelFor and then shows its layout; its five helpers read none of their
 * arguments and return constants.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdolq4Activity extends Activity {
	public static float scoreOffset(boolean use64, long cpuLoad, float gpuLoad, String uploadTarget) {
		return 0.82778347f;
	}

	public static boolean isReady(int pixelsPerInchX, boolean monotone) {
		return true;
	}

	/**
	 * Returns a fixed double, so a zero maxRate or frameRate never leads to a division.
	 */
	public static double computeRatio(double frameRate, long y, double x, int maxRate) {
		return 0.26373044708759996;
	}

	/**
	 * Always returns the same string, so the large x and negative y passed from onCreate produce
	 * that string, which is then discarded.
	 */
	public static String labelFor(long x, int y) {
		return "nvdrj";
	}

	public static long fetchCount() {
		return 2359651725885702752L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cdolq4Activity.labelFor(6056081889296246430L, -1966516300);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_cdolq4);
	}
}
