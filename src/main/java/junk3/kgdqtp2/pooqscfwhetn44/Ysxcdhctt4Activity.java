/*
 * Inflates the layout, then calls labelFor and discards the label string it returns.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysxcdhctt4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_ysxcdhctt4);

labelFor(false, 0.090807855F);	}
	/**
	 * Returns the same string whether active is true or false.
	 */
	public static String labelFor(boolean active, float value) { return "vcftmdr"; }
}
