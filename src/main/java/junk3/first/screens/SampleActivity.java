/*
 * Displays one layout on creation; sampleRate and shiftValue return constants, so the output of
 * shiftValue does not depend on value.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleActivity extends Activity {

	public static float sampleRate() {
		return 0.5792228F;
	}

	public static long shiftValue(long value) {
		return -3736043976280185425L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns without side effects, and the float is dropped.
		this.sampleRate();
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_yxewdf7);
	}

}
