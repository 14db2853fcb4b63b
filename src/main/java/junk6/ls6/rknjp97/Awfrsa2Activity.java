/*
 * Activity that queries isRunning and then inflates its layout on creation; its four static
 * helpers keep no state and return constants, so isRunning and isPaused both report false.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awfrsa2Activity extends Activity {
	public static double toRatio(long seed) {
		return 0.6546624728386669;
	}
	public static boolean isRunning() {
		return false;
	}
	public static boolean isPaused() {
		return false;
	}
	/**
	 * Neither the seed nor the key affects the returned long, and a null key is fine.
	 */
	public static long computeSeed(boolean use, long seed, String key) {
		return -4848781016432964823L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentActive is always false.
        boolean componentActive = isRunning();
		setContentView(R.layout.junk6_ls6_rknjp97_activity_awfrsa2);
	}
}
