/*
 * Displays one layout on creation; buildCaption returns one fixed string for any count, text or
 * limit.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CaptionActivity extends Activity {

	public static String buildCaption(int count, String text, int limit) {
		return "vlifqjmfb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caption is not shown, so only the layout decides the screen's content.
		this.buildCaption(-1041861939, "cgphtagar", 1691233051);
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_icvqhwr1);
	}

}
