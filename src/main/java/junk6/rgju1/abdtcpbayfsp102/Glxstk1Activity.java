/*
 * Shows a fixed layout; of its five static helpers, flush has an empty body and the others return
 * constants, ignoring their arguments.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Glxstk1Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);sequence();setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_glxstk1);}
	public static long timestamp(String label, boolean flag, boolean other){return -881137109941593432L;}
	public static double scoreValue(float value, String unit, double amount){return 0.555424029316631;}
	public static double weightedScore(int count, float value, boolean flag){return 0.37060441955425183;}
	public static void flush(){}
	public static long sequence(){return -8649250804587269745L;}
}
