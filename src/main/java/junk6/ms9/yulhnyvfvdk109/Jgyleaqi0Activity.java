/*
 * Activity that calls countItems and then inflates its layout on creation; countItems is its only
 * helper.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgyleaqi0Activity extends Activity {
	/**
	 * Counts nothing: the result is one fixed int for any label, ratio, seed or scale, a null
	 * label included.
	 */
	public static int countItems(String label, float ratio, long seed, int scale) {
		return 1795776398;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int value = countItems("gigqssre", 0.85377777f, -6895375459316289687L, 366125418);
		setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_jgyleaqi0);
	}
}
