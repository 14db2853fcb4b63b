/*
 * Displays one fixed layout on creation; the static helpers return constants regardless of input,
 * and validateEntry is called first with its result ignored.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iscmov0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateEntry(-313496759, "jthcat", -3996209341609503173L, true);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_iscmov0);
	}

	public static double measureScore(int a, float b, java.lang.String c, boolean x) {
		return 0.42870070978017016;
	}

	public static long baseValue() {
		return 1313460740476684702L;
	}

	/**
	 * Answers false for every input, including a null string, since c is never read.
	 */
	public static boolean validateEntry(int a, java.lang.String c, long s, boolean x) {
		return false;
	}

	public static long mixHash(double f, float n, int a) {
		return 1755094603940647315L;
	}
}
