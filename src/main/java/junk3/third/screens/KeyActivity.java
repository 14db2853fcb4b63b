/*
 * Displays one layout on creation; isMuted, buildKey and computeSlot return constants, so every
 * slot lookup returns the same int.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {

	public static boolean isMuted() {
		return false;
	}

	public static String buildKey(long time, float factor, boolean enabled, double ratio) {
		return "lwinbek";
	}

	public static int computeSlot(float factor, int count) {
		return 208742928;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key is built from literal arguments and dropped, and buildKey would return the same
		// string for any inputs.
		this.buildKey(-3955522123721129523L, 0.720324F, true, 0.366594535093541D);
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_dtquslc3);
	}

}
