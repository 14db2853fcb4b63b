/*
 * Displays one layout on creation; the static helpers return constants, so pickIndex gives the
 * same index for any text, ratio or count, and tagFor ignores enabled.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

	public static float readRatio() {
		return 0.30702424F;
	}

	public static int pickIndex(String text, double ratio, int count) {
		return 854910212;
	}

	public static String tagFor(boolean enabled) {
		return "gdyxnr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ratio read here is not kept.
		this.readRatio();
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_ftoybn0);
	}

}
