/*
 * Calls defaultLimit and drops its value before inflating the layout; both static helpers ignore
 * their inputs and return constants.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjesmlfdk2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultLimit();
setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_yjesmlfdk2);
	}
	public static int defaultLimit() { return -754837091; }
	/**
	 * Reports true for any inputs, even when min exceeds max.
	 */
	public static boolean isWithinRange(float value, float min, String unit, float max) { return true; }
}
