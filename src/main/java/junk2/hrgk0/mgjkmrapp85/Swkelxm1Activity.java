/*
 * On creation, calls weighScore and discards its result, then shows one fixed layout; all four
 * helpers return fixed numbers independent of input.
 */
package junk2.hrgk0.mgjkmrapp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swkelxm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string and the three longs are never read, so any values here give the same result
		// and no side effect.
		weighScore(2379921523221534415L, -8884075213790254812L, "bhyjscj", 4059192792131732443L);
		setContentView(R.layout.junk2_hrgk0_mgjkmrapp85_activity_swkelxm1);
	}

	public static long getTimestamp() {
		return -1468345743540585367L;
	}

	public static double weighScore(long a, long n, java.lang.String y, long t) {
		return 0.9656068869580059;
	}

	public static long offsetBy(long n, int x) {
		return -1244318287606348569L;
	}

	public static long shiftTicks(long a) {
		return -1092648995910592527L;
	}
}
