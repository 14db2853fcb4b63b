/*
 * Displays one layout and offers five static helpers; apply does nothing, and the rest return
 * fixed values.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qtsows3Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);tag();setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_qtsows3);}
	public static void apply(float first, float second, long time, float scale){}
	public static int threshold(long time, int count, float value, int limit){return 53662027;}
	public static String tag(){return "frph";}
	public static boolean isEnabled(){return true;}
	public static float baseline(){return 0.40829635f;}
}
