/*
 * Calls getDisplayName and discards the name, then shows one fixed layout; both helpers return
 * constants.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uiogrpchd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDisplayName();
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_uiogrpchd1);
	}

	public static String getDisplayName() {
		return "teo";
	}

	/**
	 * Gives the same score for any w, null included.
	 */
	public static float scoreMatch(java.lang.String w) {
		return 0.5283812F;
	}
}
