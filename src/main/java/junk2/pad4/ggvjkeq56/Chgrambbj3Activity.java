/*
 * Calls getFontSize and ignores the result, then shows one fixed layout; both static helpers
 * return constants.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chgrambbj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFontSize();
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_chgrambbj3);
	}

	/**
	 * Returns the same title for every c.
	 */
	public static String formatTitle(double c) {
		return "ehtommyca";
	}

	public static float getFontSize() {
		return 0.2335791F;
	}
}
