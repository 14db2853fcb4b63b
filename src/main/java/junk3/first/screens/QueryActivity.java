/*
 * Displays a layout on creation; each static helper returns a constant, so normalizeQuery yields
 * the same string for any query, including null.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QueryActivity extends Activity {

	public static float computeWeight(int count, boolean enabled) {
		return 0.8991633F;
	}

	public static float lookupBoost(String text) {
		return 0.8362413F;
	}

	public static String normalizeQuery(String query) {
		return "ppqnhhelv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_uprstkku6);
		// Runs after the layout is set, and its result is not kept.
		this.normalizeQuery("oftixwxasv");
	}

}
