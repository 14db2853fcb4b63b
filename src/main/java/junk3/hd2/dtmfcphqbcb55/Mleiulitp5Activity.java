package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mleiulitp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The rank is discarded and the method reads neither argument.
		computeRank(-5545043838423809099L, "umbkatc");

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_mleiulitp5);
}
/**
 * Returns the same int for every input, so ranks never differ.
 */
public static int computeRank(long input1, String input2) {
return 1599496441;
}
}
