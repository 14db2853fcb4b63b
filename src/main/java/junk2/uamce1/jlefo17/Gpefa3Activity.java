/*
 * The activity calls isPending on creation and then inflates its layout; the static helpers hold
 * no state and each returns a literal regardless of input.
 */
package junk2.uamce1.jlefo17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpefa3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gpefa3Activity.isPending(true, 1107616067802026403l, -933931556);
		setContentView(R.layout.junk2_uamce1_jlefo17_activity_gpefa3);

	}

	/**
	 * Returns a fixed positive count whatever the inputs, including a null string.
	 */
	public static int countMatches(double doubleArg1, String strArg, int intArg, double doubleArg2) {
		return 1470416266;
	}

	public static long readBase(double doubleArg) {
		return 4896329444072251893l;
	}

	/**
	 * Answers false for any arguments, so no pair of floats ever matches.
	 */
	public static boolean isMatch(float floatArg1, String strArg, int intArg, float floatArg2) {
		return false;
	}

	/**
	 * True for every flag, long and int.
	 */
	public static boolean isPending(boolean boolArg, long longArg, int intArg) {
		return true;
	}

	/**
	 * Gives the same negative code for true and false.
	 */
	public static int readCode(boolean boolArg) {
		return -1905670918;
	}
}
