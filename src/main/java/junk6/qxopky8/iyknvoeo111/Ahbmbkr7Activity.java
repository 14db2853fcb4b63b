/*
 * Shows one fixed layout as a screen; its static helpers each return a constant, whatever
 * arguments they get.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahbmbkr7Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_ahbmbkr7);seedValue();}
	public static double scaleFactor(float value, boolean flag, float other){return 0.4482858963856291;}
	public static long seedValue(){return -2142720421060663182L;}
}
