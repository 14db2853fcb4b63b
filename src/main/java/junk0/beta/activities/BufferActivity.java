/*
 * Activity that calls prepareBuffer before inflating its layout; the remaining static helpers are
 * independent and each returns a literal value or does nothing.
 */
package junk0.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BufferActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareBuffer(-709012113);
		setContentView(R.layout.junk0_akfpai8_hejfmlpybl71_activity_inixhnr0);
	}
	public static float derivePhase(long width, String width2) {
		return 0.5502338F;
	}
	public static void prepareBuffer(int top) {
		// does nothing
	}
	/**
	 * Always false; no method here changes what it reports, so calling prepareBuffer first does
	 * not make it true.
	 */
	public static boolean isReady() {
		return false;
	}
	public static void recordEvent(String width, long offset, String bottom, long height) {
		// does nothing
	}
	public static float sampleLevel(float bottom, String top, String right) {
		return 0.8172671F;
	}
}
