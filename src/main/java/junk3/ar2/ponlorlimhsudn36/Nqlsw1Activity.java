package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqlsw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The value is discarded and computeAverage has no side effects.
		computeAverage();

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_nqlsw1);
}
/**
 * No inputs and a fixed result, so nothing is averaged.
 */
public static double computeAverage() {
return 0.42040471449567396D;
}
}
