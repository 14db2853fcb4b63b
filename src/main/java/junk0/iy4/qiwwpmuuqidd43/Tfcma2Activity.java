/*
 * Activity that calls sampleRatio and then inflates its layout.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfcma2Activity extends Activity {
	/**
	 * Always returns the same double between zero and one, which onCreate discards.
	 */
	public static double sampleRatio() {
		return 0.9909692980810643;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tfcma2Activity.sampleRatio();
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_tfcma2);
	}
}
