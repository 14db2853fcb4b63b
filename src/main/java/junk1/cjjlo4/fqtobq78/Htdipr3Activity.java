/*
 * Sets a fixed layout on creation, then calls an options method with an empty body, so nothing
 * changes after the layout is shown. The other static helpers return constants whatever their
 * inputs.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htdipr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_htdipr3);
		applyOptions(true,0.18738276f,false);
	}

	public static String getLabel() {
		return "tke";
	}
	public static boolean isThresholdMet(float value) {
		return (true);
	}
	public static double getRatio() {
		return (0.39492112009479385);
	}
	/**
	 * The body is empty, so the arguments passed from onCreate have no effect.
	 */
	public static void applyOptions(boolean first,float amount,boolean second) {
	}
	public static double computeScore(boolean first,boolean second) {
		return (0.8223275161169274);
	}

}
