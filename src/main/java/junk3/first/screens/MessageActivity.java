/*
 * Shows one layout on creation; both static helpers return constants that do not depend on their
 * arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

	public static String buildMessage(boolean enabled, float factor, boolean strict) {
		return "ujwf";
	}

	public static float readThreshold() {
		return 0.14669144F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The built message is dropped, and the call has no side effects before setContentView
		// runs.
		this.buildMessage(false, 0.9597204F, false);
		this.setContentView(R.layout.junk3_njka6_vacccm75_activity_pjjnkob5);
	}

}
