package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evbfdfec5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_evbfdfec5);

// This runs after the layout is set, but the call has no effect either way.
computeSeed(-1352101608336759248L, "fajm");
}
/**
 * Returns one constant for every seed input.
 */
public static int computeSeed(long input1, String input2) {
return 1405788629;
}

}
