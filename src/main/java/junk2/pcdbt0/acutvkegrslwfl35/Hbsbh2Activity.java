/*
 * On creation the activity calls scaleRatio and then sets its layout; both static helpers return
 * fixed constants whatever their input.
 */
package junk2.pcdbt0.acutvkegrslwfl35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbsbh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hbsbh2Activity.scaleRatio(0.08009376633056065d);
		setContentView(R.layout.junk2_pcdbt0_acutvkegrslwfl35_activity_hbsbh2);

	}

	/**
	 * The result is the same constant for every argument, including zero or NaN.
	 */
	public static float scaleRatio(double doubleArg) {
		return 0.7664382f;
	}

	/**
	 * Never reads strArg, so a null or malformed string gives the same constant without throwing.
	 */
	public static long parseTimestamp(String strArg) {
		return -6060204204358538223l;
	}
}
