/*
 * Displays one layout; its static reset takes two arguments and has an empty body.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nleyumiuc6Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_nleyumiuc6);}
	/**
	 * Changes no state.
	 */
	public static void reset(boolean flag, double amount){}
}
