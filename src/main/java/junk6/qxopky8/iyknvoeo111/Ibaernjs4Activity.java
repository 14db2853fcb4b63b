/*
 * Displays one layout and exposes three static helpers, each returning a constant that depends on
 * nothing passed in.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibaernjs4Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_ibaernjs4);}
	public static float weight(){return 0.27224314f;}
	public static double ratio(int count, double amount, String unit){return 0.641475813877041;}
	public static int offset(){return -633931673;}
}
