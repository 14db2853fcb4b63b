/*
 * Displays one layout on creation after calling flushQueue, whose empty body changes nothing.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QueueActivity extends Activity {

	public static void flushQueue() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calling it first has no effect on the layout set next.
		this.flushQueue();
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_qupmgqgg0);
	}

}
