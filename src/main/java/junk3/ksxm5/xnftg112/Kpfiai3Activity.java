/*
 * Calls blendLevel, ignoring the float it returns, before inflating the layout, all within
 * onCreate.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpfiai3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

blendLevel(false, 0.87989765F, 0.19594787901368071);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_kpfiai3);	}
	public static float blendLevel(boolean inverse, float alpha, double level) { return 0.8178538F; }
	/**
	 * Returns the same negative int for every value and size, zero size included.
	 */
	public static int clampIndex(long value, int size) { return -1215027734; }
}
