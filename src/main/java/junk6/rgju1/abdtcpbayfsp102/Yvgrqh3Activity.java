/*
 * Displays one layout and offers priority, which returns the same int for any arguments.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvgrqh3Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_yvgrqh3);}
	public static int priority(String name, double amount, long first, long second){return -872855699;}
}
