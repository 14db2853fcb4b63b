/*
 * Calls meanValue with fixed numbers and ignores the double it returns before setting the layout;
 * each static helper returns a constant.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skqaimju7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		meanValue(0.25838977F, -5573067211102920003L, 1196073810047991823L, 0.8278864F);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_skqaimju7);
	}
	public static int countSteps(double length, int stride, long limit, boolean exact) { return -46726880; }
	/**
	 * Returns the same fixed double whatever first, last, start and end are, even when start
	 * exceeds end.
	 */
	public static double meanValue(float first, long start, long end, float last) { return 0.7984026708349401; }
	public static double spreadValue(int count, long start, double mean, long end) { return 0.8940137080312625; }
}
