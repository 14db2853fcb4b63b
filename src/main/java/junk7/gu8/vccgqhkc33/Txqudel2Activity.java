/*
 * Inflates its layout, then calls isFeedAvailable, which returns true for any coop string or flag;
 * the result is not kept.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txqudel2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_txqudel2);
		isFeedAvailable("xay",false);
	}

	public static boolean isFeedAvailable(String coop, boolean rooster) {
		return true;
	}
}
