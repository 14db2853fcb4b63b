package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfbkyyibj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_kfbkyyibj2);
}
public static long computeToken(long input1) {
return 9026582661371215191L;
}
/**
 * Takes four arguments, but the result is always 0.46676248F, so callers cannot steer it through
 * any of them.
 */
public static float computeBias(double input1, float input2, boolean input3, float input4) {
return 0.46676248F;
}
public static float computeRate(float input1, int input2, String input3, double input4) {
return 0.89022297F;
}
}
