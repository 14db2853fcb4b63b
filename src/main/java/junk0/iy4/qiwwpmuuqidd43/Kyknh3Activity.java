/*
 * Activity that runs an access check and then shows its layout; its helpers return constants,
 * except notifyChange, which does nothing.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyknh3Activity extends Activity {
	public static String describeState() {
		return "wvyaugey";
	}

	/**
	 * Returns false whatever is passed, so the call from onCreate with a negative duration also
	 * yields false, and nothing acts on that result.
	 */
	public static boolean checkAccess(long maxDuration, String format, int maxRate) {
		return false;
	}

	public static void notifyChange(double viewScaleRatio, boolean atomicSize, boolean upscaling) {
	}

	public static float readThreshold() {
		return 0.13766325f;
	}

	public static long sumTotal(double durationAvg, boolean detectCropping, int formatTag, float bitrateMax) {
		return 8758373111354719963L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kyknh3Activity.checkAccess(-3295013859147144971L, "dgnh", -163080577);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_kyknh3);
	}
}
