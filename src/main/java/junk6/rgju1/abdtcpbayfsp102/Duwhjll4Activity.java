/*
 * Displays one layout and then calls prepare, whose body is empty.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Duwhjll4Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_duwhjll4);prepare();}
	/**
	 * No state changes here.
	 */
	public static void prepare(){}
}
