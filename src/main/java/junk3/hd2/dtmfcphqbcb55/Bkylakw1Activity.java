package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkylakw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the discarded result is produced, and checkReady has no side effects.
		checkReady(5264019737401302435L);

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_bkylakw1);
}
/**
 * Always false, whatever input1 is.
 */
public static boolean checkReady(long input1) {
return false;
}
}
