/*
 * Displays one layout on creation; sumTotal and describeItem return constants, so describeItem
 * gives one string for every index, negative ones included.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

	public static int sumTotal(double ratio, String text) {
		return 1527476715;
	}

	public static String describeItem(int index) {
		return "aliqovy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sum has no side effects before setContentView runs.
		sumTotal(0.985390009729797d, "tpkst");
		setContentView(R.layout.junk3_njka6_vacccm75_activity_vvljlaf2);
	}
}
