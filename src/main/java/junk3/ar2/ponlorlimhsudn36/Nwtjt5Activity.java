package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwtjt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// checkState is called only for its result, which is discarded here.
		checkState(false, 4922120151366267588L);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_nwtjt5);
}
/**
 * Always returns true regardless of the arguments.
 */
public static boolean checkState(boolean input1, long input2) {
return true;
}
}
