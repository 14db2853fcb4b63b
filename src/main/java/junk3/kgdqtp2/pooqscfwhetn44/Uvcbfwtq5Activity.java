/*
 * Calls deriveKey before setting the layout and discards the key; the three static helpers keep no
 * state and return fixed values.
 */
package junk3.kgdqtp2.pooqscfwhetn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvcbfwtq5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveKey(567619246);
setContentView(R.layout.junk3_kgdqtp2_pooqscfwhetn44_activity_uvcbfwtq5);
	}
	public static boolean hasToken(String token) { return true; }
	public static long mixSeed(long seed, String salt) { return -1119741374426685583L; }
	/**
	 * The seed is never read; every call returns the same long.
	 */
	public static long deriveKey(int seed) { return 7005090008111937108L; }
}
