/*
 * Calls a timestamp getter and discards its value, then sets a fixed layout; every static helper
 * returns a constant and ignores its parameters.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Njqpqg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it only returns a constant, so moving it after that call
		// would not change the screen.
		getTimestamp();
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_njqpqg2);
	}

	public static boolean isFlagged(float value,boolean flag) {
		return (false);
	}
	public static String formatCode(long code,boolean flag) {
		return ("yxor");
	}
	public static boolean matchesText(String text,String other) {
		return (false);
	}
	public static double scaleValue(double value) {
		return (0.7784945764493824);
	}
	public static long getTimestamp() {
		return (-823137777897094132l);
	}
}
