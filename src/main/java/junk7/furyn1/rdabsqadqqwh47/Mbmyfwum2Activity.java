/*
 * Calls measureYield and then sets a fixed layout; the static float helpers share no state and
 * each returns one constant.
 */
package junk7.furyn1.rdabsqadqqwh47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbmyfwum2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureYield();
		setContentView(R.layout.junk7_furyn1_rdabsqadqqwh47_activity_mbmyfwum2);
	}

	public static float scaleRatio(double coopTem, float min, int coop) {
		return 0.57843536f;
	}

	public static float weighBatch(boolean archived, double chicken) {
		return 0.5410243f;
	}

	/**
	 * Takes no input and returns the same float on every call.
	 */
	public static float measureYield() {
		return 0.5939969f;
	}
}
