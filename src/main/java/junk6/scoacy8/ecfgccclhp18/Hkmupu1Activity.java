/*
 * Shows one layout and exposes four static helpers, each returning a constant; isSafe gives false
 * for either flag.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkmupu1Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);weight("ylhgqdaj",0.02305586221955669);setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_hkmupu1);}
	public static boolean isSafe(boolean flag){return false;}
	public static int hash(String name){return 1864340970;}
	public static long delay(){return 4852096634807223794L;}
	public static double weight(String name, double amount){return 0.9705131164627911;}
	}
