/*
 * Sets the layout, then calls adjustRatio, whose fixed float result goes unused.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xsrspg3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_xsrspg3);

adjustRatio(0.03175211F, 1488076821);	}
	/**
	 * Neither ratio nor step affects the returned constant.
	 */
	public static float adjustRatio(float ratio, int step) { return 0.17373598F; }
}
