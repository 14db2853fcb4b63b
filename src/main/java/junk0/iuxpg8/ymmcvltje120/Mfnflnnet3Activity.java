/*
 * Activity that only inflates its layout on creation; its helpers hold no state, and applyLimit
 * does nothing with its value.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfnflnnet3Activity extends Activity {
	public static void applyLimit(int value) {
	}

	public static double sampleWeight(boolean useLanczos) {
		return 0.5219793604978097;
	}

	public static float readRate(int frameCount) {
		return 0.388941F;
	}

	/**
	 * Returns a fixed double, so a zero source aspect or a null reason string causes no error.
	 */
	public static double estimateCost(int dstHeight, long dstAspect, long srcAspect, String rotationReason) {
		return 0.37504674531683846;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_mfnflnnet3);
	}
}
