/*
 * Displays one layout; log has an empty body, while name, level and summary return fixed values
 * independent of input.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dclmylnid2Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);level(1620165192,"wgdhctiynt",false);setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_dclmylnid2);}
	public static String name(){return "ocbmaecwv";}
	public static void log(boolean flag, int first, int second){}
	public static float level(int count, String name, boolean flag){return 0.5321679f;}
	public static String summary(boolean flag, String name){return "hjhvv";}
}
