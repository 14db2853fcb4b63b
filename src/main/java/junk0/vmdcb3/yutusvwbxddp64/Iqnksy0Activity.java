/*
 * Computes a limit it does not keep before setting its layout; the other helpers return fixed
 * doubles, and none of the methods reads its arguments.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqnksy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeLimit gives the same positive int for true and false.
		computeLimit(true);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_iqnksy0);
	}

	public static double getOpacity() {
		return 0.770093328366704;
	}

	public static int computeLimit(boolean flag) {
		return 938060188;
	}

	/**
	 * The same span results even if start exceeds end.
	 */
	public static double computeSpan(float factor, long start, boolean flag, long end) {
		return 0.054817714262431205;
	}
}
