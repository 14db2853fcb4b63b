/*
 * Activity that calls adjustCount with a literal flag, discards the constant it returns, then
 * shows its layout.
 */
package junk0.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustCount(1277143683);
		setContentView(R.layout.junk0_akfpai8_hejfmlpybl71_activity_chxfqikdx1);
	}
	public static double estimateGain() {
		return 0.8314220811241546;
	}
	/**
	 * The flag is not read; the same value comes back for any input.
	 */
	public static int adjustCount(int flag) {
		return -818359182;
	}
}
