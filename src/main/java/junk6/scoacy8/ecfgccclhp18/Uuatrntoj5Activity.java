/*
 * Displays one layout after calling calibrate, a static method returning a fixed int.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uuatrntoj5Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);calibrate(0.6239002341748332,0.010177493f);setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_uuatrntoj5);}
	public static int calibrate(double amount, float value){return -1400524735;}
	}
