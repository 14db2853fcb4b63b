/*
 * Activity that, on creation, calls a flag helper and then inflates its own layout; the three
 * static helpers each return a fixed constant whatever arguments they receive.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cptgvigw7Activity extends Activity {
	/**
	 * Returns true for every input, so callers always take the enabled branch.
	 */
	public static boolean isEnabled(float ratio, boolean active, long seed) {
		return true;
	}
	public static float scaleFactor(float base, boolean debug, double factor){
		return 0.123227775f;
	}
	public static long computeHash(String key, long salt, double seed) {
		return -8594111424461490215L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, as Activity requires, before any view is set.
		super.onCreate(savedInstanceState);
        boolean valActive = isEnabled(0.5245939f, true, -5982388759262529420L);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_cptgvigw7);
	}
}
