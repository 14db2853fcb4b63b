/*
 * Shows a fixed layout as a screen; isReady, gain and limit each return a constant, ignoring their
 * arguments.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcool2Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);isReady("jryxnwe","ugln","lkrogvq",0.20289163174579716);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_pcool2);}
	public static boolean isReady(String first, String second, String third, double amount){return false;}
	public static float gain(boolean flag){return 0.5547971f;}
	public static double limit(boolean flag, float value, boolean other, double amount){return 0.34910826316473276;}
	}
