/*
 * Activity that only sets its layout on creation; its helpers return fixed numbers, except
 * applyBoost, which has an empty body.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lffqm5Activity extends Activity {
	public static long readBase() {
		return 6632798243381834948L;
	}

	/**
	 * Nothing is applied, and all three arguments are ignored.
	 */
	public static void applyBoost(float turnRate, int minWidth, boolean onError) {
	}

	public static float readFactor() {
		return 0.03195548f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_lffqm5);
	}
}
