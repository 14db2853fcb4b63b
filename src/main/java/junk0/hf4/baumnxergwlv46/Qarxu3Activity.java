/*
 * Activity that shows its layout on creation, with a range check that has a fixed answer.
 */
package junk0.hf4.baumnxergwlv46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qarxu3Activity extends Activity {
	/**
	 * Returns false for every input, including equal or negative bounds.
	 */
	public static boolean isInRange(long extent, long isSquare, long isWide) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hf4_baumnxergwlv46_activity_qarxu3);
	}
}
