/*
 * Fetches a fixed caption string, drops it and shows its layout; updateView has an empty body, so
 * it changes no view.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovffeyltd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded; the caption never reaches the layout.
		getCaption();
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_ovffeyltd5);
	}

	public static String getCaption() {
		return "maw";
	}

	public static void updateView(float factor, String text, int index, float otherFactor) {
	}
}
