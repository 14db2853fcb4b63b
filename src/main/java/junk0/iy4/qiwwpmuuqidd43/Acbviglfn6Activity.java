/*
 * Activity that calls updateSpeed before showing its layout; buildKey returns a fixed string for
 * any input.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acbviglfn6Activity extends Activity {
	public static String buildKey(String outputSuffix, double bufferMax, double maxBatchSize, boolean doCsv) {
		return "qhtgvmbrty";
	}

	/**
	 * The body is empty: the rate and fps are not stored, so nothing later can see them.
	 */
	public static void updateSpeed(int rate, float fps) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Acbviglfn6Activity.updateSpeed(290731313, 0.53337693f);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_acbviglfn6);
	}
}
