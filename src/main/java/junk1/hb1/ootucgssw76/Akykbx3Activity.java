/*
 * Hashes a fixed name in onCreate and then sets the layout; both static helpers return constants.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akykbx3Activity extends Activity {
	/**
	 * The result is the same for every factor and name, null included.
	 */
	public static int hashKey(double factor, String name) {
		return 1569522276;
	}

	public static float weighSegment(String category, float ceiling, long checksum) {
		return 0.31636626f;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashKey(0.884110243002204, "uvfefni");

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_akykbx3);


	}
}
