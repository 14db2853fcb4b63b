/*
 * Shows one layout on creation; computeRank, readRetryLimit and mapBucket return constants, so
 * mapBucket places every value in the same bucket.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RankActivity extends Activity {

	public static long computeRank(double ratio, boolean enabled, boolean strict, float factor) {
		return 8031248642580800694L;
	}

	public static int readRetryLimit() {
		return -47363044;
	}

	public static int mapBucket(long value) {
		return -1690571506;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rank is computed from fixed literals and discarded, leaving no state for later
		// steps.
		this.computeRank(0.6409426897325066D, false, true, 0.6438261F);
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_gsscbs6);
	}

}
