/*
 * Shows its layout and then computes a token that it discards; the single helper returns one fixed
 * long whatever strings or flag it is given.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yutskmbp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_yutskmbp3);
		// Runs after setContentView, so it cannot affect which layout is shown.
		computeToken("jgwhusmqne", 0.01223301412202471, "pxh", false);
	}

	public static long computeToken(String text, double value, String otherText, boolean flag) {
		return 1507647702326491709L;
	}
}
