/*
 * Passes a mode string to an empty setter and then shows its layout; computeDelay returns a fixed
 * long and is not called here.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hblynxtas2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMode("gcmes", true);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_hblynxtas2);
	}

	public static long computeDelay() {
		return 3894346286484804799L;
	}

	/**
	 * Neither mode nor flag is stored, so later calls see no change.
	 */
	public static void setMode(String mode, boolean flag) {
	}
}
