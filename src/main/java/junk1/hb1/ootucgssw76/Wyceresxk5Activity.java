/*
 * Computes ticks in onCreate before setting the layout; the four static helpers return constants,
 * except flushQueue, which does nothing, so they share no state.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wyceresxk5Activity extends Activity {
	public static float chooseWeight(int lower, int upper, double valueA) {
        return 0.14405507f;
    }

	/**
	 * Timeout and flag are ignored, so the negative timeout passed from onCreate yields the usual
	 * value.
	 */
	public static long computeTicks(float valueA, long timeout, boolean flag) {
        return 818575040000685046L;
    }

	public static void flushQueue() {

    }

	public static double calcMargin(float valueA, boolean strict, String suffix) {
        return 0.387020256955386;
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTicks(0.49353844f, -7707829332236845972L, false);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_wyceresxk5);


	}
}
