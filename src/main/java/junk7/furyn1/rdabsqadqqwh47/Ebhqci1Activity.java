/*
 * Inflates one fixed layout after calling countFeed, whose result is not kept; the other static
 * helpers are not called here and each returns a constant.
 */
package junk7.furyn1.rdabsqadqqwh47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebhqci1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countFeed(0.35717666f,5669258847241459637L, -581082117);
		setContentView(R.layout.junk7_furyn1_rdabsqadqqwh47_activity_ebhqci1);
	}

	public static double readWeight(long stamp) {
		return 0.2701064758813335;
	}

	public static boolean isFull(double feed) {
		return false;
	}

	public static boolean isOpen() {
		return true;
	}

	public static String formatLabel(int eggCount, float coopTempC, long seconds, boolean winter) {
		return "vabpfim";
	}

	/**
	 * Returns the same int whatever feed level, event or quality is passed in.
	 */
	public static int countFeed(float feedLevel, long event, int quality) {
		return 1549426147;
	}
}
