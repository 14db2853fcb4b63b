/*
 * Activity that shows its own layout on creation, next to static helpers that read no state and
 * return constants.
 */
package junk0.hf4.baumnxergwlv46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lortyj1Activity extends Activity {
	/**
	 * Returns the same string whatever flag, duration or size is passed in.
	 */
	public static String formatTitle(boolean use32, double durationMin, long sizeBytes) {
		return "hixmjtew";
	}

	public static String describeItem() {
		return "pawmffo";
	}

	public static long sumValues(boolean use64, float refreshHz) {
		return -7426459477018772896L;
	}

	public static long measureOffset(boolean use64, int frameCount, double frameRate) {
		return 4560518027761688284L;
	}

	/**
	 * The result is a fixed double whatever the ratios or offset are, so a zero ratio cannot cause
	 * a division error.
	 */
	public static double scaleRatio(float targetRatio, float currentRatio, int cropOffsetX) {
		return 0.010337121728550946;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hf4_baumnxergwlv46_activity_lortyj1);
	}
}
