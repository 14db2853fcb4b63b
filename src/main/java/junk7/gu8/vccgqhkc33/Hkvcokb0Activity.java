/*
 * Calls doorMessage before inflating a fixed layout; the static door helpers keep no state, with
 * three returning constants and slideBarn doing nothing.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkvcokb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doorMessage(true,0.39207977f, -2319453933833727510L, 0.5157882f);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_hkvcokb0);
	}

	public static String doorState() {
		return "ueijriu";
	}

	public static long timeoutDoor(String chicken,long lastUpdated, long totalSpace) {
		return -5992241476206719201L;
	}

	/**
	 * Ignores the flag, both floats and the long, returning one fixed string.
	 */
	public static String doorMessage(boolean isAppOnSD, float ratio, long glTexture, float glMaxTextureSize) {
		return "hdbehcvnk";
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public static void slideBarn(float autoCloseTime, double corrected, double marquee_scroll_delay, double marquee_scroll_speed) {
	}
}
