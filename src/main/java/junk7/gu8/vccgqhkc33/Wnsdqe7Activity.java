/*
 * Sets a fixed layout and then calls climbLadder, which does nothing; the other helpers return
 * constants and share no state.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnsdqe7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_wnsdqe7);
		climbLadder(-8605812719150624413L,false);
	}

	/**
	 * Returns true for any value passed.
	 */
	public static boolean isLadderSafe(double lat) {
		return true;
	}

	public static void climbLadder(long imageId,boolean incognito) {
	}

	public static float perchHeight(float glMaxTextureSize, double volume, String version) {
		return 0.79963416f;
	}
}
