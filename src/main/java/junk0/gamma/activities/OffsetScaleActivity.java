/*
 * Activity that calls scaleOffset with a literal flag and scale, then inflates its layout;
 * logMessage is separate and has no effect.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOffset(false, 0.38197106F);
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_jhujv1);
	}
	public static void logMessage(String flag) {
		// does nothing
	}
	/**
	 * The result is the same float whether isTrue is set or not and whatever left holds.
	 */
	public static float scaleOffset(boolean isTrue, float left) {
		return 0.8264802F;
	}
}
