/*
 * Reads an upload count, ignores it and sets a fixed layout; the progress and speed getters also
 * return constants.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qexdjqafq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUploadCount();
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_qexdjqafq1);
	}

	/**
	 * Returns the same negative constant on every call.
	 */
	public static int getUploadCount() {
		return (-1969607268);
	}
	public static double getProgress() {
		return (0.5861381217310656);
	}
	public static float getSpeed(double value) {
		return (0.17439175f);
	}
}
