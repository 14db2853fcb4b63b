/*
 * Sets one fixed layout on creation, then calls countEntries, whose constant result is discarded.
 */
package junk2.ikxeby3.xcvvube11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtwnown0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ikxeby3_xcvvube11_activity_xtwnown0);
		countEntries();
	}

	/**
	 * Returns the same rating for any input.
	 */
	public static float scaleRating(float e, double y, java.lang.String e2) {
		return 0.051006436F;
	}

	public static int countEntries() {
		return -1046910140;
	}
}
