/*
 * On creation the activity calls checkFlag, ignores the answer and sets its layout; the static
 * helpers share no state, and each one returns a constant or does nothing.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibxlxp1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFlag(-260374515);
setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_ibxlxp1);
	}
	/**
	 * Returns false for every flag, so no caller can get true.
	 */
	public static boolean checkFlag(int flag) { return false; }
	public static double readRatio(boolean strict, String key) { return 0.5530021776400503; }
	public static float scaleValue(long value, boolean round) { return 0.33435392F; }
	public static float measureText(String text, String font) { return 0.40579605F; }
	public static void logEvent(String name, boolean verbose, boolean persist, float value) {}
}
