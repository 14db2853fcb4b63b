/*
 * Activity that calls checkWindow and then sets its layout; the static checks ignore their inputs
 * and report fixed results.
 */
package junk0.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WindowCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(179274758358086617L);
		setContentView(R.layout.junk0_ahnoc7_gewegothnopneo12_activity_snjhat4);
	}
	public static double scoreEntry(String top, long height, int index, int index2) {
		return 0.7072098720266459;
	}
	public static boolean validateToken(String bottom, double weight, String top2) {
		return true;
	}
	/**
	 * Yields true for every index, so a caller never gets a failing result from it.
	 */
	public static boolean checkWindow(long index) {
		return true;
	}
}
