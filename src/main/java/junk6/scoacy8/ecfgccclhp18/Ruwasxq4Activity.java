/*
 * Displays one layout after calling flags, which returns the same int whatever its four arguments
 * are.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruwasxq4Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);flags(-274108219,0.8906865522205338,true,"alo");setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_ruwasxq4);}
	public static int flags(int count, double amount, boolean flag, String name){return 1704939814;}
}
