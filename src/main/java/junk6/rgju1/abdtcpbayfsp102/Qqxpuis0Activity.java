/*
 * Displays one layout after calling initialize, a static method with an empty body.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqxpuis0Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);initialize(false,0.1597871407441862,false);setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_qqxpuis0);}
	/**
	 * Its three arguments affect nothing.
	 */
	public static void initialize(boolean flag, double amount, boolean other){}

}
