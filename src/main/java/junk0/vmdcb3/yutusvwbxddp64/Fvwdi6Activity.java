/*
 * Calls an empty refresh helper and then sets its layout, so creation only inflates that layout.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvwdi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// refresh has no body, so its order relative to setContentView does not matter.
		refresh();
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_fvwdi6);
	}

	public static void refresh() {
	}
}
