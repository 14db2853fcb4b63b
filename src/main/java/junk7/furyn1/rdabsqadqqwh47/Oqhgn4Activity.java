/*
 * On creation, calls refillTrough and then inflates a fixed layout; the remaining helpers return
 * constants and hold no state.
 */
package junk7.furyn1.rdabsqadqqwh47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqhgn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refillTrough(6506812352965381176L, true, -694986440);
		setContentView(R.layout.junk7_furyn1_rdabsqadqqwh47_activity_oqhgn4);
	}

	public static float readWaterLevel(int feed) {
		return 0.87403756f;
	}

	/**
	 * Has an empty body, so the call from onCreate changes nothing.
	 */
	public static void refillTrough(long total, boolean win, int gallon) {
	}

	public static String labelTrough(long total) {
		return "jvf";
	}
}
