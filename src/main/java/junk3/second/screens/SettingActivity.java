/*
 * Shows one layout on creation; each static helper returns a constant, so the result of
 * scaleSetting does not depend on count, ratio or limit.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SettingActivity extends Activity {

	public static String readLabel() {
		return "udm";
	}

	public static float scaleSetting(int count, double ratio, int limit) {
		return 0.59150755F;
	}

	public static double readWeight() {
		return 0.4944452297571422D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, and its float is discarded.
		this.scaleSetting(161231880, 0.9452443881754115D, -351860481);
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_dotjyj3);
	}

}
