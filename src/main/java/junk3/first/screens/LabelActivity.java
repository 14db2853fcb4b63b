/*
 * Displays one layout on creation; every static helper returns a fixed constant and ignores its
 * parameters, so results never vary with input and no state links the methods.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

	public static int readCount() {
		return 739718420;
	}

	public static int computeOffset(double ratio, String text) {
		return 1408199898;
	}

	public static String formatLabel(int count, float factor) {
		return "eejjxjcdr";
	}

	public static double scaleValue(String text, long time, String suffix) {
		return 0.2838264130707945D;
	}

	public static double measureRatio() {
		return 0.9593696088072508D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not kept, and the call touches no state, so the layout set next
		// is unaffected.
		this.formatLabel(1238079628, 0.40959972F);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_grlkvarok1);
	}

}
