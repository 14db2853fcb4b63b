/*
 * Activity that inflates its layout on creation and then reads a load factor; its five static
 * helpers share no state and return constants whatever arguments they get.
 */
package junk6.ms9.yulhnyvfvdk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rmdujgmtn2Activity extends Activity {
	public static int pickSlot(boolean active, float ratio) {
		return 1934171986;
	}

	public static long computeOffset(double scale, double seed2, int count, float ratio) {
		return -3855784913665918791L;
	}

	/**
	 * Returns the same negative int whether active is true or false.
	 */
	public static int getCapacity(boolean active) {
		return -460081231;
	}

	public static double getLoadFactor(boolean active) {
		return 0.18017585363316824;
	}

	/**
	 * Returns one fixed double, so a null label or a zero discount changes nothing.
	 */
	public static double estimateCost(double scale, long discount, String label) {
		return 0.8825849769717856;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ms9_yulhnyvfvdk109_activity_rmdujgmtn2);
        // Runs after setContentView, but because the helper touches no view its order does not
        // matter.
        double factorLocal = getLoadFactor(true);
	}
}
