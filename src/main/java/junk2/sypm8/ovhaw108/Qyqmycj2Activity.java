/*
 * Creation calls lookupIndex with a fixed string and int before setting the layout.
 */
package junk2.sypm8.ovhaw108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyqmycj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qyqmycj2Activity.lookupIndex("ykslc", 510406469);
		setContentView(R.layout.junk2_sypm8_ovhaw108_activity_qyqmycj2);

	}

	/**
	 * Returns one negative constant for every string and int, including null or zero.
	 */
	public static int lookupIndex(String strArg, int intArg) {
		return -1787494887;
	}
}
