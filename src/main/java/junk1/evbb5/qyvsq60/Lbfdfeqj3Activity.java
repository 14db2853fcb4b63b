/*
 * Runs an emptiness check, ignores its false result and sets a fixed layout; the other static
 * helpers answer with constants no matter what arguments they receive.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbfdfeqj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEmpty();
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_lbfdfeqj3);
	}

	public static boolean isEmpty() {
		return (false);
	}
	public static boolean matchesAlbum(String name,double value,boolean flag,int index) {
		return (false);
	}
	public static double getDensity() {
		return (0.8235251480291151);
	}
	/**
	 * The id does not select the name; every call yields the same string.
	 */
	public static String getAlbumName(boolean flag,long id,boolean other) {
		return ("uoadnvn");
	}
}
