/*
 * Reads a caption and discards it before setting a fixed layout; each of the three static getters
 * returns a constant.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyohef0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caption is not passed anywhere, so the layout is unaffected.
		getCaption();
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_tyohef0);
	}

	public static long getSequence() {
		return (3782669378148284439l);
	}
	public static String getCaption() {
		return ("giipj");
	}
	public static double getAverage() {
		return (0.3874376404260462);
	}
}
