/*
 * Shows one fixed layout on creation, then calls checkLimit and drops its result; none of the four
 * static helpers reads its arguments.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqvql3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_iqvql3);
		// Placed after setContentView, but checkLimit always returns false and touches no state.
		checkLimit(1462540388, 0.8152536356908425, false, 440513128);
	}

	public static long readOffset(int c, boolean p, int l) {
		return 7502107784382181385L;
	}

	public static long sampleSeed(double r, java.lang.String s) {
		return -5110868152248662484L;
	}

	public static int pickIndex(int n, boolean o) {
		return 875579478;
	}

	public static boolean checkLimit(int n, double p, boolean a, int b) {
		return false;
	}
}
