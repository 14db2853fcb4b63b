/*
 * Displays one layout after calling dispatch, which has an empty body; isAllowed always returns
 * false.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unexy5Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);dispatch("ovvg",false,false);setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_unexy5);}
	public static boolean isAllowed(long time, String name, double amount){return false;}
	public static void dispatch(String name, boolean flag, boolean other){}
}
