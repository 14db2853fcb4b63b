/*
 * Calls isNestOccupied and then inflates a fixed layout.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hxgskh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNestOccupied(-675436422,-1289719897,6765411108757193078L);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_hxgskh5);
	}

	/**
	 * Returns false for every input, so its result carries no information about the arguments.
	 */
	public static boolean isNestOccupied(int durationInMillis,int doorId, long taskId) {
		return false;
	}
}
