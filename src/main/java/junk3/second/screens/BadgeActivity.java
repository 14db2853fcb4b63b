/*
 * Shows one layout on creation; formatBadge returns a fixed string whatever its four arguments
 * are, including a null text.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BadgeActivity extends Activity {

	public static String formatBadge(float factor, double ratio, boolean enabled, String text) {
		return "kvgiqfamax";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The badge string is dropped before the layout is set.
		this.formatBadge(0.26894194F, 0.07692182187078367D, false, "wieugt");
		this.setContentView(R.layout.junk3_oityao8_xpyfwxrbeuxhvr62_activity_rasqkrbv4);
	}

}
