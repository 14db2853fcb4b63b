/*
 * Activity that calls countRetries before showing its layout; resetTimers has an empty body and
 * the other helpers return constants.
 */
package junk0.iy4.qiwwpmuuqidd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svghnjw7Activity extends Activity {
	public static void resetTimers(long messageType, boolean atomicSize, boolean jumpTo, boolean accumulate) {
	}

	public static String describeMode() {
		return "nwuremc";
	}

	public static int readLimit() {
		return -1812718126;
	}

	/**
	 * Returns the same negative int on each call, so no retry count grows; onCreate drops the
	 * value.
	 */
	public static int countRetries() {
		return -1832003957;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Svghnjw7Activity.countRetries();
		setContentView(R.layout.junk0_iy4_qiwwpmuuqidd43_activity_svghnjw7);
	}
}
