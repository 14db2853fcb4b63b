/*
 * Creates the activity by showing one fixed layout; its static helpers return constants and ignore
 * any arguments.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgqnemudu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_cgqnemudu6);
		// The result is discarded and isReady has no side effects, so this call changes nothing.
		isReady();
	}

	public static boolean isReady() {
		return true;
	}

	public static String buildLabel(long n, int a, int b) {
		return "acqdtl";
	}
}
