package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Httahtpi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_httahtpi6);
}
/**
 * Empty body, so the flag never changes any view's visibility.
 */
public static void applyVisibility(boolean input1) {
}
/**
 * Returns a fixed String, and none of the four arguments is read.
 */
public static String buildSummary(String input1, String input2, String input3, double input4) {
return "ljrgset";
}
}
