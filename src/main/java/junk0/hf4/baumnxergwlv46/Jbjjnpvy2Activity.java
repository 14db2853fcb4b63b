/*
 * Activity that calls a static hash helper on creation and then shows its layout.
 */
package junk0.hf4.baumnxergwlv46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbjjnpvy2Activity extends Activity {
	public static long hashRecord(String data, boolean strong, int seed) {
		return 7479183359393250198L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hashRecord ignores all three arguments and returns one fixed long, which is discarded
		// here; running it before setContentView changes nothing.
		Jbjjnpvy2Activity.hashRecord("dbpapmnrgf", true, -1525902666);
		setContentView(R.layout.junk0_hf4_baumnxergwlv46_activity_jbjjnpvy2);
	}
}
