/*
 * Shows one layout on creation; each static helper returns a fixed value whatever its arguments,
 * so no state is shared between the methods and their calls need no order.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeadlineActivity extends Activity {

	public static long fetchDeadline() {
		return 4869451683720423867L;
	}

	public static boolean isEligible(float factor, double ratio, String text) {
		return true;
	}

	public static long mixSeed(boolean enabled, boolean strict, long seed) {
		return -8560739711013066191L;
	}

	public static int hashRecord(long time, boolean enabled, int count, float factor) {
		return 1693351512;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_wyfqhcedg3);
		// fetchDeadline has no side effects, so calling it after setContentView does not change
		// what the screen shows.
		this.fetchDeadline();
	}

}
