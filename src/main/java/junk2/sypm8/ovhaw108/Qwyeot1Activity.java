/*
 * Calls isHelpShown once during creation and then sets the layout; the helper returns true
 * whatever string it gets.
 */
package junk2.sypm8.ovhaw108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwyeot1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qwyeot1Activity.isHelpShown("itifgmvs");
		setContentView(R.layout.junk2_sypm8_ovhaw108_activity_qwyeot1);

	}

	/**
	 * Never reads strArg, so null is accepted.
	 */
	public static boolean isHelpShown(String strArg) {
		return true;
	}
}
