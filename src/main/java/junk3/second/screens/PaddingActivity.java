/*
 * Displays one layout on creation and calls none of its static helpers; each returns a constant,
 * so isVisibleAt is true for any position.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingActivity extends Activity {

	public static float readOpacity() {
		return 0.88035F;
	}

	public static boolean isVisibleAt(int position) {
		return true;
	}

	public static int computeHeight(boolean enabled, float factor, boolean strict) {
		return -1478275804;
	}

	public static int readPadding() {
		return -1444599606;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting this layout is the only setup the screen does after the superclass call.
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_hhvdsut1);
	}

}
