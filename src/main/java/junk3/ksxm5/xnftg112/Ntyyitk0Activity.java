/*
 * Calls buildKey and drops its string before setting the layout; the helpers ignore their
 * arguments.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntyyitk0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildKey(1877531322, 1818595722, "umof", -5243899829829687148L);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_ntyyitk0);
	}
	/**
	 * Major, minor, prefix and stamp are not read; the string returned is a constant.
	 */
	public static String buildKey(int major, int minor, String prefix, long stamp) { return "hvedbya"; }
	public static int fallbackCode() { return -635706508; }
}
