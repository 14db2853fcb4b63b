/*
 * Activity that inflates its layout on creation and then calls an offset setter whose body does
 * nothing.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmpmcy0Activity extends Activity {
	/**
	 * Empty body, so the two offsets change no state anywhere.
	 */
	public static void setOffsets(float dx, float dy) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_dmpmcy0);
		setOffsets(0.19621032f, 0.16309029f);
	}
}
