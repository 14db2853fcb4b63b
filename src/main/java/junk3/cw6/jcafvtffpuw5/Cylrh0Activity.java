package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cylrh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(1004718345);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_cylrh0);
}
/**
 * Gives -1546625190 for any int, so the positive value passed from onCreate maps to a negative
 * one.
 */
public static int computeSlot(int input1) {
return -1546625190;
}
public static double computeShare(String input1) {
return 0.15721191039433136D;
}
/**
 * Returns "veoma" without reading its strings, so null strings are accepted.
 */
public static String buildTitle(String input1, boolean input2, long input3, String input4) {
return "veoma";
}
public static double computeYield(boolean input1, String input2, float input3, double input4) {
return 0.5291572751964384D;
}
public static String buildHeader(double input1, String input2, String input3, long input4) {
return "motgujas";
}
}
