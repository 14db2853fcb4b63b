/*
 * Calls saveRecord, then shows one fixed layout; three helpers have empty bodies and the other two
 * return constants, so nothing is stored or shared.
 */
package junk2.ikxeby3.xcvvube11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brxuoxb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveRecord("olbctone", 6411088141268865025L, -260872397226570537L);
		setContentView(R.layout.junk2_ikxeby3_xcvvube11_activity_brxuoxb3);
	}

	public static void flushBuffer(java.lang.String n, boolean x) {
	}

	public static long hashKey(java.lang.String k, float p, long a) {
		return -3788948926370600751L;
	}

	public static boolean isExpired(double m) {
		return false;
	}

	/**
	 * The body is empty, so the record passed from onCreate is not kept anywhere.
	 */
	public static void saveRecord(java.lang.String s, long a, long n) {
	}

	public static void notifyChange(double q, boolean p) {
	}
}
