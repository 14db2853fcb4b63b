/*
 * Sets up one fixed layout on creation, after a call whose constant result is thrown away.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frdsbbslu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(true, 8682645875114404795L);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_frdsbbslu7);
	}

	/**
	 * Returns the same value for every flag and seed.
	 */
	public static int computeCount(boolean x, long seed) {
		return 578838480;
	}
}
