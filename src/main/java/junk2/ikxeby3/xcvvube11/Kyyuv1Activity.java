/*
 * Calls countItems and ignores its result before setting one fixed layout; every static helper
 * returns a constant and never reads its parameters.
 */
package junk2.ikxeby3.xcvvube11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyyuv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk2_ikxeby3_xcvvube11_activity_kyyuv1);
	}

	public static float scoreItem(long a, boolean x, int n, long b) {
		return 0.8422565F;
	}

	public static long mixSeed(long a, long b, double g, long b2) {
		return -4941571587771949398L;
	}

	/**
	 * Returns the same value on every call, so no items are counted.
	 */
	public static int countItems() {
		return 1473758978;
	}

	public static long deriveToken(int a, double z, long n) {
		return 3258351231413697610L;
	}

	public static double estimateTotal(float x, java.lang.String m, float c) {
		return 0.9535148504515834;
	}
}
