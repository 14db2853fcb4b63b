/*
 * Activity that calls checkPair before setting its layout; the static checks and the slot
 * computation all return fixed values.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PairCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPair(false, true);
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_rbciik5);
	}
	public static long computeSlot(long bottom, float weight, int offset) {
		return 3663950228433746498L;
	}
	/**
	 * The pair check fails for every input pair, returning false.
	 */
	public static boolean checkPair(boolean isTrue, boolean isFlat) {
		return false;
	}
	public static boolean isLocked() {
		return false;
	}
}
