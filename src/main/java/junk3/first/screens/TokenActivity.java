/*
 * Shows one layout on creation; each static helper returns a constant regardless of arguments, so
 * buildToken and fetchTimestamp give identical results for any input and hold no state between
 * calls.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {

	public static long buildToken(String text, int count, boolean enabled, double ratio) {
		return 5641610549673485977L;
	}

	public static long fetchTimestamp(String text) {
		return 4703492749039409998L;
	}

	public static int calculateLimit(long time, double ratio, String text, double weight) {
		return 166420379;
	}

	public static float estimateWeight(float factor, double ratio, float scale) {
		return 0.6061858F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// calculateLimit returns the same int for these literal arguments as for any others, and
		// the value is not stored.
		this.calculateLimit(-7269223057225269230L, 0.2232772396145083D, "bsvusf", 0.01809668493983374D);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_gwrfaya0);
	}

}
