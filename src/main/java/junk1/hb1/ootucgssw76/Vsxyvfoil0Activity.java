/*
 * Sets the layout and then asks for a name; of the five static helpers, three return constants and
 * two have empty bodies.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsxyvfoil0Activity extends Activity {
	/**
	 * Returns one fixed name for any iteration count.
	 */
	public static String nameFor(int iterations) {
        return "brmlsdr";
    }

	public static float scaleFactor(double valueA) {
        return 0.9588822f;
    }

	public static void toggleMode(float mode, boolean strict) {

    }

	public static double evaluateScore(boolean strict, float threshold, String category) {
        return 0.6274996848269706;
    }

	public static void resetRange(double valueA, double valueB) {

    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_vsxyvfoil0);

		nameFor(-1484214288);

	}
}
