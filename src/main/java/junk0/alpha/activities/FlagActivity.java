/*
 * Activity that sets one layout in onCreate; its static helpers take no account of their arguments
 * and each return a hard-coded value.
 */
package junk0.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag("fsomkvg");
		setContentView(R.layout.junk0_ahnoc7_gewegothnopneo12_activity_aopodjuh2);
	}
	public static float computeRatio(double scale, long limit) {
		return 0.35986507F;
	}
	public static long computeSeed(int flag, boolean isRight) {
		return 7668700134773083805L;
	}
	/**
	 * Returns false for any string, including null, since the parameter is never read.
	 */
	public static boolean checkFlag(String flag) {
		return false;
	}
	public static long computeDelay(boolean isRight, long offset, long seed, double left) {
		return -2029403778415856165L;
	}
}
