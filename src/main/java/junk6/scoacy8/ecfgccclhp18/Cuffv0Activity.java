/*
 * Shows a fixed layout; token, prefix, isOpen and isWithin each return a constant and ignore their
 * parameters.
 */
package junk6.scoacy8.ecfgccclhp18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuffv0Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);isOpen();setContentView(R.layout.junk6_scoacy8_ecfgccclhp18_activity_cuffv0);}
	public static long token(String name, boolean flag, String other, int count){return 2838177253555860080L;}
	public static String prefix(int count, float value, String name){return "sswqfey";}
	public static boolean isOpen(){return true;}
	public static boolean isWithin(float value, float limit){return false;}
	}
