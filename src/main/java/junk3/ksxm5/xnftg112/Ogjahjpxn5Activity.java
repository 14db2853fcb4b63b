/*
 * Calls gateOpen with fixed bounds, discards the answer, then sets the layout; the five static
 * helpers keep no state, and each one either does nothing or returns a constant.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ogjahjpxn5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gateOpen(0.07664086234621537, 0.8691473474678652, 774562353, false);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_ogjahjpxn5);
	}
	/**
	 * Returns false even when force is true or level lies between low and high.
	 */
	public static boolean gateOpen(double low, double high, int level, boolean force) { return false; }
	public static void notifyUser(String title, String message) {}
	public static double parseScale(String text) { return 0.5513854488427534; }
	public static boolean isAllowed(int level, double threshold) { return true; }
	public static int retryLimit() { return -1550440399; }
}
