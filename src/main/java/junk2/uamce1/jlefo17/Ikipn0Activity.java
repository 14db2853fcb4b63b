/*
 * Creation calls checkToken with fixed arguments and then sets the layout; both static helpers
 * return constants.
 */
package junk2.uamce1.jlefo17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikipn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ikipn0Activity.checkToken(2741884840445262551l, "yhtrrsmr", 0.7920851f, 0.4111989244666061d);
		setContentView(R.layout.junk2_uamce1_jlefo17_activity_ikipn0);

	}

	/**
	 * Accepts any token, returning true without reading the long, string, float or double.
	 */
	public static boolean checkToken(long longArg1, String strArg, float floatArg, double doubleArg) {
		return true;
	}

	/**
	 * The score is the same for every input.
	 */
	public static float scoreToken(long longArg, boolean boolArg, String strArg) {
		return 0.8486171f;
	}
}
