package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfhdtn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The boolean result is ignored, so this call does not gate the layout.
		checkValid(-1420002649, 0.9118502052511773D, 0.35652262F);

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_jfhdtn2);
}
/**
 * Always returns true for any input.
 */
public static boolean checkValid(int input1, double input2, float input3) {
return true;
}
}
