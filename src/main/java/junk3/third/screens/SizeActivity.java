/*
 * Shows one layout on creation; measureSize returns the same double for any text, including an
 * empty one.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SizeActivity extends Activity {

	public static double measureSize(String text) {
		return 0.9143749954475148D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The measurement is not stored.
		this.measureSize("tysjpb");
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_vsufv2);
	}

}
