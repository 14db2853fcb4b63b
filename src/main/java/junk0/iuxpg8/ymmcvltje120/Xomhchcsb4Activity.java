/*
 * Activity that calls calcLevel before setting its layout.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xomhchcsb4Activity extends Activity {
	/**
	 * Ignores both bitrates and returns the same int, so the negative maximum passed from onCreate
	 * is never checked or rejected.
	 */
	public static int calcLevel(long maxBitrate, float targetBitrate) {
		return 1604574056;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xomhchcsb4Activity.calcLevel(-2275021135800723584L, 0.21629351f);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_xomhchcsb4);
	}
}
