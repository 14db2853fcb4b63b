/*
 * Activity that inflates its layout and then calls accumulateTotal; its five helpers return fixed
 * numbers and keep no running total between calls.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxcnthun5Activity extends Activity {
	/**
	 * No sum is built: the chunk size and the other inputs are ignored, so repeated calls return
	 * the same long.
	 */
	public static long accumulateTotal(int bufferSize, double frameSkipCap, float cpuLoadTarget, long chunkBytes) {
		return -5947049726515189881L;
	}

	/**
	 * Returns one fixed long, so ids do not advance from one call to the next.
	 */
	public static long nextId(String prefix, int suffixLen, long candidateLen) {
		return 4659037588791284095L;
	}

	public static double baseRatio() {
		return 0.9928110188492182;
	}

	public static float readGain() {
		return 0.9997226F;
	}

	public static double peakLevel() {
		return 0.4760620829525082;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_yxcnthun5);
		Yxcnthun5Activity.accumulateTotal(1490090572, 0.4631528150382972, 0.6551318f, -8743765241842087011L);
	}
}
