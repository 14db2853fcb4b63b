/*
 * Shows one layout, then calls configure, whose body is empty; code and describe return constants.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcqhmurv5Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_tcqhmurv5);configure("okv",true);}
	public static int code(){return 1663315431;}
	public static void configure(String name, boolean flag){}
	public static String describe(double amount, String unit){return "glxlpd";}
}
