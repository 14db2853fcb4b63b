package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igruhph3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyFlags has an empty body, so both flag values have no effect.
		applyFlags(true, true);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_igruhph3);
}
/**
 * No-op for every combination of arguments.
 */
public static void applyFlags(boolean input1, boolean input2) {
}
}
