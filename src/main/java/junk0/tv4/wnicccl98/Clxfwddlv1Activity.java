/*
 * Queries an activity flag, discards it, and sets its layout; the static helpers return fixed
 * answers or have empty bodies, and the class keeps no fields for them to share.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clxfwddlv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isActive is always false, but nothing branches on it, so onCreate behaves the same
		// either way.
		isActive();
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_clxfwddlv1);
	}

	public static void logMessage(String message) {
	}

	/**
	 * Reports false for every string, including empty and null.
	 */
	public static boolean isValid(String text) {
		return false;
	}

	public static boolean isActive() {
		return false;
	}

	public static double computeFactor(double value, float factor, boolean flag) {
		return 0.3838172664886439;
	}

	/**
	 * Has no body; the width, height and scale are neither checked nor stored.
	 */
	public static void adjustBounds(float width, float height, double scale) {
	}
}
