package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mskqefaea0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_mskqefaea0);

buildKey(0.032836493772711806D, -181979451);
}
/**
 * Returns -4558944373577378781L whether the flag is true or false and whatever the other
 * arguments.
 */
public static long computeExpiry(int input1, long input2, String input3, boolean input4) {
return -4558944373577378781L;
}
public static String buildKey(double input1, int input2) {
return "luiuhmb";
}
}
