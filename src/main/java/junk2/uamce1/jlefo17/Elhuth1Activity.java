/*
 * On creation the activity calls pickRatio and then sets its layout; every static helper returns a
 * literal and ignores its arguments, so they share no state and may be called in any order.
 */
package junk2.uamce1.jlefo17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elhuth1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Elhuth1Activity.pickRatio(true, 0.6949809f);
		setContentView(R.layout.junk2_uamce1_jlefo17_activity_elhuth1);

	}

	/**
	 * Returns the same non-null string for any flags, name or float.
	 */
	public static String formatName(boolean boolArg1, String strArg, boolean boolArg2, float floatArg) {
		return "sxritcfqjc";
	}

	public static float scaleLevel(long longArg, double doubleArg, boolean boolArg) {
		return 0.9052573f;
	}

	/**
	 * Takes no input and yields the same long on every call.
	 */
	public static long readSeed() {
		return -5193767654852382109l;
	}

	/**
	 * All four flag combinations give the same float.
	 */
	public static float mixGain(boolean boolArg1, boolean boolArg2) {
		return 0.30568725f;
	}

	/**
	 * The result does not depend on the flag or floatArg.
	 */
	public static float pickRatio(boolean boolArg, float floatArg) {
		return 0.9793406f;
	}
}
