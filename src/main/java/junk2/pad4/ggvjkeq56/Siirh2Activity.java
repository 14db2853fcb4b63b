/*
 * Shows one fixed layout on creation, then calls canSend and ignores its answer; each helper
 * returns a constant or, in sendPing, does nothing.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Siirh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_siirh2);
		canSend(508676461988829305L, 0.21587142936324843d);
	}

	/**
	 * Always returns true, so no condition on l or a2 is checked.
	 */
	public static boolean canSend(long l, double a2) {
		return true;
	}

	public static void sendPing(int n, double j) {
	}

	public static int getUnreadCount(double u, java.lang.String f) {
		return -167998931;
	}

	public static int pickColor(int l, java.lang.String w, boolean b) {
		return -1672225288;
	}

	public static long lastMessageTime() {
		return 3859364511574618457L;
	}
}
