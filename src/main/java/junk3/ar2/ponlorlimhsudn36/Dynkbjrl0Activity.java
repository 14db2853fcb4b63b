package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dynkbjrl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_dynkbjrl0);

computeLevel(false, 7069740232677592762L, 0.84303814F, -9063362917267073664L);
}
public static int computeCount(double input1) {
return 717146315;
}
/**
 * Returns 0.9960428F for any flag, float or long, even the extreme longs passed from onCreate.
 */
public static float computeLevel(boolean input1, long input2, float input3, long input4) {
return 0.9960428F;
}
public static String buildLabel(float input1, boolean input2) {
return "wnn";
}
}
