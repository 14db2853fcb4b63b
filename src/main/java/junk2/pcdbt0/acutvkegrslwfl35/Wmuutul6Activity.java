/*
 * The activity calls adjustGain once on creation and then sets its layout; both helpers ignore
 * their input.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmuutul6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wmuutul6Activity.adjustGain(0.83287084f);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_wmuutul6);

	}

	/**
	 * Returns a fixed constant regardless of floatArg.
	 */
	public static float adjustGain(float floatArg) {
		return 0.051725566f;
	}

	/**
	 * Empty body; a null string is accepted.
	 */
	public static void logMessage(String strArg) {
	}
}
