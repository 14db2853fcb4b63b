/*
 * Shows one layout and provides static helpers that return constants; isValid reports false for
 * every index.
 */
package junk6.rgju1.abdtcpbayfsp102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrpatr2Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);rate();setContentView(R.layout.junk6_rgju1_abdtcpbayfsp102_activity_qrpatr2);}
	public static int digest(double first, double second){return 1118894269;}
	public static boolean isValid(int index){return false;}
	public static double rate(){return 0.5271989740766696;}
	public static int checksum(long time, boolean flag, int first, int second){return -1995875193;}
}
