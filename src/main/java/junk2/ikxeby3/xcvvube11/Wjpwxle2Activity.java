/*
 * Shows one fixed layout on creation, then calls computeFee and drops the result; the helpers
 * either return constants or, in applyDiscount, do nothing.
 */
package junk2.ikxeby3.xcvvube11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjpwxle2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ikxeby3_xcvvube11_activity_wjpwxle2);
		computeFee(6035854313951799748L, 0.010843158385565377, "ciegvihhxj", 0.10890162F);
	}

	public static boolean isEnabled(float c, boolean v) {
		return true;
	}

	public static void applyDiscount(int t, double r, long r2) {
	}

	/**
	 * The fee does not depend on q, f, k or y.
	 */
	public static long computeFee(long q, double f, java.lang.String k, float y) {
		return 6206830654759374885L;
	}
}
