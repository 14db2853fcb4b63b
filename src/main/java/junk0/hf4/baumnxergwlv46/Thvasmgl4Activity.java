/*
 * Activity that calls a flag check and then inflates its layout; its static helpers return
 * constants without reading their arguments.
 */
package junk0.hf4.baumnxergwlv46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thvasmgl4Activity extends Activity {
	/**
	 * Returns true for any value, so the negative argument passed from onCreate also gives true.
	 */
	public static boolean isEnabled(int codeBytes) {
		return true;
	}

	public static String makeTag(boolean to, float videoBitrate, int audioBitrate) {
		return "cbxd";
	}

	public static String buildMessage(String extension, int width, float duration, double fps) {
		return "nhrccpu";
	}

	public static String pickColor(String category, boolean onlyContainer) {
		return "hwcmo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thvasmgl4Activity.isEnabled(-1512282069);
		setContentView(R.layout.junk0_hf4_baumnxergwlv46_activity_thvasmgl4);
	}
}
