package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smjkxf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The threshold result is unused and no state is changed.
		computeThreshold("ijobwvtjs", -180151129, 0.19483334F, false);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_smjkxf4);
}
/**
 * Every argument is ignored, and input1 may be null.
 */
public static double computeThreshold(String input1, int input2, float input3, boolean input4) {
return 0.6027671218116637D;
}
}
