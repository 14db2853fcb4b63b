/*
 * On creation the activity calls isAvailable and then sets its layout. Each static helper returns
 * a literal without reading its arguments, so results do not vary with input and no helper calls
 * another.
 */
package junk2.uamce1.jlefo17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aahsbydkw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Aahsbydkw2Activity.isAvailable(0.25280356f, 133208046542390985l);
		setContentView(R.layout.junk2_uamce1_jlefo17_activity_aahsbydkw2);

	}

	public static float scoreImage(String strArg, boolean boolArg, float floatArg, long longArg) {
		return 0.74166703f;
	}

	/**
	 * The two inputs are not read; swapping or zeroing them gives the same constant.
	 */
	public static double averageRatio(double doubleArg1, double doubleArg2) {
		return 0.1206134855688954d;
	}

	public static long readStamp(double doubleArg, boolean boolArg) {
		return -3618906050126136356l;
	}

	/**
	 * The result is a fixed negative int for any arguments.
	 */
	public static int pickIndex(long longArg, String strArg, float floatArg, int intArg) {
		return -461973846;
	}

	/**
	 * True for every float and long.
	 */
	public static boolean isAvailable(float floatArg, long longArg) {
		return true;
	}
}
