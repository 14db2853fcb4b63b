/*
 * Displays one layout; ratioFor, bucket and label each return one fixed value whatever arguments
 * are passed.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgxppy6Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_kgxppy6);}
	public static double ratioFor(int count, long time){return 0.9463622955429717;}
	public static int bucket(int count, boolean flag){return -965284650;}
	public static String label(String name, int count){return "ycas";}
}
