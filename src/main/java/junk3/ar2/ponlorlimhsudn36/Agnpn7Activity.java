/*
 * Shows a fixed layout as a plain Activity, calling computeRatio before setContentView. The static
 * helpers with a return type give fixed constants whatever arguments they receive.
 */
package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agnpn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(0.9843791F);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_agnpn7);
}
/**
 * Returns 0.15388489F for any input, including the 0.9843791F passed by onCreate.
 */
public static float computeRatio(float input1) {
return 0.15388489F;
}
public static void reset() {
}

public static double computeWeight(double input1, String input2, String input3) {
return 0.992787157636603D;
}
}
