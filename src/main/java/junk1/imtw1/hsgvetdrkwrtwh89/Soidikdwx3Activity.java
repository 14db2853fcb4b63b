/*
 * Sets the layout and then mixes two seeds; of the five static helpers, three return constants and
 * two are empty, and none reads another's result.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Soidikdwx3Activity extends Activity {
	public static int countMatches(int levelCode, String tag, int depth, long seed) {
		return 1699872248;
	}

	public static void tickTimer(float coeffA) {
	}

	public static int getLevelCode(boolean enabled) {
		return 492667506;
	}

	/**
	 * Returns one fixed long for any pair of bases.
	 */
	public static long mixSeeds(int baseA, int baseB) {
		return -3169565111872667269L;
	}

	public static void pushFrame(float value, long duration, int retries, float threshold) {
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_soidikdwx3);

		mixSeeds(1761924089, 398663831);

	}
}
