/*
 * Activity that inflates its layout and then calls scaleLevel with a fixed level and flag.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkibsbs0Activity extends Activity {
	public static long computeOffset(boolean mux) {
		return 996742923669182268L;
	}

	/**
	 * Returns the same float for any levelMax or flag, so the call in onCreate has no effect.
	 */
	public static float scaleLevel(double levelMax, boolean video) {
		return 0.8273575f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_qkibsbs0);
		Qkibsbs0Activity.scaleLevel(0.5963243999189253, true);
	}
}
