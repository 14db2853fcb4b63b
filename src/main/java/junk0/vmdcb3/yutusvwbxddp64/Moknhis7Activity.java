/*
 * Builds a key string it discards and then shows its layout; the static helpers return fixed
 * values or, for initialize, do nothing, so no call prepares state for another.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Moknhis7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two seeds, the flag and the factor change nothing because buildKey returns one fixed
		// string.
		buildKey(-8727798176368202674L, 6112232313010611157L, false, 0.08852172f);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_moknhis7);
	}

	public static String buildKey(long seed, long otherSeed, boolean flag, float factor) {
		return "gpoqdktdid";
	}

	public static void initialize() {
	}

	/**
	 * Repeated calls with the same or different seeds return the same nonce.
	 */
	public static long computeNonce(long seed) {
		return -5189963836767090458L;
	}

	/**
	 * The same mean comes back for any flag and value.
	 */
	public static double computeMean(boolean flag, double value) {
		return 0.34973418021263447;
	}
}
