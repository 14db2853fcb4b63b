/*
 * Activity that calls formatLabel and then inflates its layout on creation; both static helpers
 * return constants without reading their parameters.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypoencg5Activity extends Activity {
	public static float calcRate(String label, boolean enabled, boolean force, double base) {
		return 0.47458392f;
	}

	/**
	 * Returns the same non-null string for every input, negative values included.
	 */
	public static String formatLabel(long dailyUsers) {
		return "rgug";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// dummyLabel is therefore never null.
		String dummyLabel = formatLabel(-498857580826587421L);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_ypoencg5);
	}
}
