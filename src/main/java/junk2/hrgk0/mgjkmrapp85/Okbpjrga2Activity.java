/*
 * Calls clampAmount, then shows one fixed layout; each of the five static helpers returns a
 * constant that ignores every argument.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okbpjrga2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampAmount(true, 0.6768539F);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_okbpjrga2);
	}

	public static float smoothValue(float n) {
		return 0.7853833F;
	}

	public static int hashLabel(java.lang.String s, boolean p) {
		return -1254490728;
	}

	/**
	 * No clamping happens because r is never read, so the 0.6768539F passed from onCreate yields
	 * .16694725F, the same as any other value.
	 */
	public static float clampAmount(boolean x, float r) {
		return .16694725F;
	}

	public static int roundBucket(double x, double p, int b) {
		return 492882475;
	}

	public static double normalizeRatio(float y) {
		return 0.9108657709367477;
	}
}
