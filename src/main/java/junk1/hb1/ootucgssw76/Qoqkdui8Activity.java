/*
 * Maps a fixed index in onCreate and then sets the layout; the four static helpers return
 * constants, except recordSample, which does nothing.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qoqkdui8Activity extends Activity {
	public static long sumTotals(double bias, String label, int span, float floor) {
		return -6408540816549608949L;
	}

	public static double lookupRatio(String category) {
		return 0.8023605403494228;
	}

	public static void recordSample(long iterations, double lower, float ceiling) {
	}

	/**
	 * Any input, negative ones included, maps to the same value.
	 */
	public static float mapIndex(int input) {
		return 0.54293764f;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapIndex(-440111856);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_qoqkdui8);


	}
}
