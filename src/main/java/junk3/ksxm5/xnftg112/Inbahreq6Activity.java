/*
 * Calls ratioFor, ignores the double it returns, then sets the layout; the helpers return
 * constants without reading their arguments.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Inbahreq6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ratioFor(-2128850660);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_inbahreq6);
	}
	public static double ratioFor(int count) { return 0.8820881242322423; }
	public static float readOffset() { return 0.27610165F; }
	/**
	 * Answers true for any value, zero and negatives included.
	 */
	public static boolean isPositive(float value) { return true; }
}
