/*
 * Displays one layout on creation; the static helpers return constants, so canShare is false and
 * isPublic true for every input, and computeExpiry ignores enabled.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ShareActivity extends Activity {

	public static String buildLink() {
		return "gxhor";
	}

	public static boolean isPublic() {
		return true;
	}

	public static boolean canShare(long time, float factor, double ratio) {
		return false;
	}

	public static long computeExpiry(boolean enabled) {
		return -5731661024059918748L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is discarded, so no sharing is attempted here.
		this.canShare(-2711405035004798494l, 0.9195513F, 0.44822097765340296D);
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_vxqpjj4);
	}

}
