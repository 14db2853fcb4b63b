/*
 * Sets a fixed layout, then passes a literal id to openGate, whose body is empty, so the call has
 * no effect.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htnntxwc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_htnntxwc4);
		openGate("isjwbf");
	}

	public static void openGate(String doorId) {
	}
}
