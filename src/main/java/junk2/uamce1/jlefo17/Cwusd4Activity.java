/*
 * Creation calls applyFilter with fixed values and then sets the layout; the void helpers have
 * empty bodies and the builders return fixed strings.
 */
package junk2.uamce1.jlefo17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwusd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cwusd4Activity.applyFilter(793422202, 0.92276835f, false, -2417289610019574524l);
		setContentView(R.layout.junk2_uamce1_jlefo17_activity_cwusd4);

	}

	/**
	 * Empty body; no field is written and nothing is applied.
	 */
	public static void setBrightness(float floatArg) {
	}

	/**
	 * Returns at once without reading any argument.
	 */
	public static void applyFilter(int intArg, float floatArg, boolean boolArg, long longArg) {
	}

	/**
	 * Same string for all four flag combinations.
	 */
	public static String buildLabel(boolean boolArg1, boolean boolArg2) {
		return "hiipyyh";
	}

	/**
	 * Returns a fixed non-null string for any caption inputs.
	 */
	public static String buildCaption(String strArg, boolean boolArg, double doubleArg) {
		return "dpfogrq";
	}
}
