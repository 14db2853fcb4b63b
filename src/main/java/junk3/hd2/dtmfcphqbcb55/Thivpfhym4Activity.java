package junk3.hd2.dtmfcphqbcb55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thivpfhym4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The span is unused and none of the long arguments is read.
		computeSpan(false, -4818834923153726331L, -6886276719405623068L, -5971366829208205022L);

		// Setup UI from layout
setContentView(R.layout.junk3_hd2_dtmfcphqbcb55_activity_thivpfhym4);
}
/**
 * Fixed result, so no overflow can occur from the inputs.
 */
public static long computeSpan(boolean input1, long input2, long input3, long input4) {
return 8662506399485996743L;
}
}
