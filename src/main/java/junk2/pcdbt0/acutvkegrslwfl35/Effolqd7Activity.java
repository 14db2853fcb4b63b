/*
 * Shows a fixed layout when the activity is created, after one call to a static helper whose body
 * is empty.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Effolqd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs before setContentView, so any work it did would happen before the layout
		// exists.
		Effolqd7Activity.configureTimers(-443880932, true, -2360625544250652093l, -1052163248668422722l);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_effolqd7);

	}

	/**
	 * Has an empty body, so its arguments have no effect and the call returns at once.
	 */
	public static void configureTimers(int intArg, boolean boolArg, long longArg1, long longArg2) {
	}
}
