/*
 * Activity that calls parseTimeout and then inflates its layout on creation; parseTimeout returns
 * one fixed long for any token, flag and seed, and flushQueue has an empty body.
 */
package junk6.lp7.bylnbc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tsxca2Activity extends Activity {
	public static long parseTimeout(String token, boolean active, long seed) {
		return 8921757067690798947L;
	}

	public static void flushQueue() { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The token is never parsed, so a null or malformed string cannot throw here.
        long timeoutValue = parseTimeout("oeuhknf", true, -9188949321472542997L);
		setContentView(R.layout.junk6_lp7_bylnbc39_activity_tsxca2);
	}
}
