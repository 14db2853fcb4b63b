/*
 * Calls encodeCoop once during onCreate before setting a fixed layout; all four static helpers
 * ignore their arguments and return fixed values, so no input changes any output.
 */
package junk7.furyn1.rdabsqadqqwh47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xygtjrx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeCoop(1546390153655493749L);
		setContentView(R.layout.junk7_furyn1_rdabsqadqqwh47_activity_xygtjrx3);
	}

	public static long sumCoopSize(int chicken, int coop, double capacity) {
		return -4107883340348780358L;
	}

	/**
	 * Returns the same int for any long given.
	 */
	public static int encodeCoop(long chicken) {
		return 399129260;
	}

	public static float rateSetting(String value, boolean win, boolean count, float min) {
		return 0.19787908f;
	}

	public static String describeSetting(String coop, long chicken, boolean count, String ratio) {
		return "ukrcfgp";
	}
}
