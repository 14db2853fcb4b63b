/*
 * Shows one layout on creation; each static helper returns a constant, so isExpanded answers true
 * for every position and measureInset ignores factor and count.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DrawerActivity extends Activity {

	public static double readScale() {
		return 0.9309873889592544D;
	}

	public static String readDrawerTitle() {
		return "vvmf";
	}

	public static int measureInset(float factor, int count) {
		return -1809291408;
	}

	public static boolean isExpanded(int position) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The scale is read and not applied to any view.
		this.readScale();
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_wkxdrht2);
	}

}
