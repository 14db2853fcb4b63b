/*
 * Activity whose onCreate only runs the base setup and inflates its layout; its two static ratio
 * helpers return fixed doubles and are not called in this file.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikuiftvuo0Activity extends Activity {
	/**
	 * A zero right operand causes no division or error, since neither int is read.
	 */
	public static double computeRatio(int left, int right, float ratio) {
		return 0.6515631124173659;
	}
	public static double getRatio() {
		return 0.6620031926351478;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ls6_rknjp97_activity_ikuiftvuo0);
	}
}
