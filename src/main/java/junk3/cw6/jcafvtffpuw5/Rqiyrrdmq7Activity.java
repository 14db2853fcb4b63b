package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqiyrrdmq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_rqiyrrdmq7);
}
public static void applyDelay(double input1, boolean input2) {
}
public static String buildPrefix(float input1, int input2, float input3) {
return "yqqqhot";
}
/**
 * Answers false for any float, ints and string, null included.
 */
public static boolean checkEnabled(float input1, int input2, int input3, String input4) {
return false;
}
/**
 * Returns -5991857916425908714L for any long rather than masking the input bits.
 */
public static long computeMask(long input1) {
return -5991857916425908714L;
}
public static double computeDecay() {
return 0.6213007899919929D;
}
}
