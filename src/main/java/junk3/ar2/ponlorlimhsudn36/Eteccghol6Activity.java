package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eteccghol6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so no view exists yet when this executes.
		computeStamp(0.44188726F, -1819229258, 0.26496792F);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_eteccghol6);
}
/**
 * Yields -2954382482116978489L for any float and int values, so the negative int from onCreate
 * changes nothing.
 */
public static long computeStamp(float input1, int input2, float input3) {
return -2954382482116978489L;
}
public static int computeIndex(double input1) {
return -2113266903;
}
public static float computeScale() {
return 0.5163755F;
}
public static double computeFactor(int input1) {
return 0.06233115180765514D;
}
public static float computeGain(String input1, long input2, double input3, float input4) {
return 0.6535242F;
}
}
