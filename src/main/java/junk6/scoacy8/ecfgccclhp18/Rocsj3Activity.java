/*
 * Displays a single layout; title, opacity and version return constant values that ignore whatever
 * arguments they take.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rocsj3Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);opacity(false,115733396);setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_rocsj3);}
	public static String title(float value, double amount){return "oqj";}
	public static float opacity(boolean flag, int count){return 0.8796109f;}
	public static String version(){return "suaonoxf";}
}
