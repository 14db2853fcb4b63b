/*
 * Inflates the activity's layout and only afterwards calls lookupIndex, whose constant result is
 * dropped; the static helpers read none of their parameters.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uasrvbb0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_uasrvbb0);

lookupIndex("xlgehmxva", 1243710309, true, 0.9705167721668032);	}
	/**
	 * Yields the same negative int whatever key, start, wrap or factor is given.
	 */
	public static int lookupIndex(String key, int start, boolean wrap, double factor) { return -1987594174; }
	public static boolean validateInput(double min, long count, String input, double max) { return false; }
	public static float weighScore(String label, int weight) { return 0.9838841F; }
}
