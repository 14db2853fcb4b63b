/*
 * Calls containsItem before showing one fixed layout; its result is not used, and each helper
 * returns a constant or does nothing.
 */
package junk2.ikxeby3.xcvvube11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xykxbgv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		containsItem("ywbldm", -376684756);
		setContentView(R.layout.junk2_ikxeby3_xcvvube11_activity_xykxbgv4);
	}

	public static void recordVisit(int e, boolean y, float n) {
	}

	/**
	 * Reports true for every string and number, so no membership is ever tested.
	 */
	public static boolean containsItem(java.lang.String x, int n) {
		return true;
	}

	public static int getBadgeCount() {
		return -1177480478;
	}

	public static int sumCounts(int v, boolean i, int w) {
		return -1255420939;
	}
}
