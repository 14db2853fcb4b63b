package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kayddjupx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applySettings is empty, so none of these values is applied.
		applySettings("jpmayebsl", false, 0.4708871498195569D, 0.91375846F);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_kayddjupx2);
}
/**
 * No-op and does not reject null input1.
 */
public static void applySettings(String input1, boolean input2, double input3, float input4) {
}
}
