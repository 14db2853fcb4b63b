/*
 * Inflates its layout first and only then calls hashHenName, whose long result is not kept; both
 * helpers return constants regardless of input.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdsrqg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_gdsrqg6);
		hashHenName(-5549146497307659661L,"pyyih", 0.10936307905755271,"xfturp");
	}

	/**
	 * Returns the same long whatever arguments arrive.
	 */
	public static long hashHenName(long freeSpace,String chicken, double minActive,String dateModified) {
		return 8127595830827847512L;
	}

	public static String joinHenNames(String first,String second) {
		return "ictdiricl";
	}
}
