/*
 * Activity that reads a rate and then inflates its layout on creation; both static helpers return
 * constants and share no state.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlglobvk3Activity extends Activity {

	public static float getRate() {
		return 0.027716696f;
	}

	/**
	 * The tag is never read, so null is accepted, and the same string comes back for every seed,
	 * mode and offset.
	 */
	public static String buildCode(int seed, boolean mode, String tag, int offset) {
		return "xkhumowqff";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float localRate = getRate();
		setContentView(R.layout.junk6_ls6_rknjp97_activity_nlglobvk3);
	}
}
