package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xprnilq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// resetState is empty, so nothing is actually reset before the layout loads.
		resetState();

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_xprnilq1);
}
public static String buildSuffix(int input1, float input2) {
return "textpsogn";
}
/**
 * Returns a constant independent of both arguments.
 */
public static float computeDrift(long input1, int input2) {
return 0.8945512F;
}
public static void resetState() {
}
}
