/*
 * Calls a pending check, ignores its result, then sets a fixed layout.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spgqtabj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending(-1275745619);
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_spgqtabj6);
	}

	/**
	 * Returns true for whatever integer is passed.
	 */
	public static boolean isPending(int value) {
		return (true);
	}

}
