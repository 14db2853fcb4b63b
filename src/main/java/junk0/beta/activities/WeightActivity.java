/*
 * Activity that calls computeWeight and then inflates its layout; both static helpers ignore their
 * parameters.
 */
package junk0.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.9748947F, 5035634686493810747L, 888305249);
		setContentView(R.layout.junk0_akfpai8_hejfmlpybl71_activity_xcurm4);
	}
	public static double computeWeight(float offset, long seed, int height) {
		return 0.9063797688594891;
	}
	/**
	 * Grants permission for every combination of arguments, since it returns true unconditionally.
	 */
	public static boolean isAllowed(int height, long count, boolean isTrue, int flag) {
		return true;
	}
}
