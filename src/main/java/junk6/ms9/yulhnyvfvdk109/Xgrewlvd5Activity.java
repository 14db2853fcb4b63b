/*
 * Activity that calls prepareBatch and then inflates its layout on creation; prepareBatch and
 * notifyStatus have empty bodies, and getWeightLimit returns a fixed float.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgrewlvd5Activity extends Activity {

	public static float getWeightLimit() {
		return 0.7516567f;
	}

	public static void notifyStatus(String label, boolean active) {
	}

	public static void prepareBatch() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareBatch does nothing, so running it before setContentView changes no visible state.
		prepareBatch();
		setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_xgrewlvd5);
	}
}
