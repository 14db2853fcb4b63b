/*
 * Activity that calls adjustVolume with a float before showing its layout.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjerj1Activity extends Activity {
	/**
	 * The body is empty, so the value passed has no effect and nothing is stored.
	 */
	public static void adjustVolume(float labelId) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wjerj1Activity.adjustVolume(0.43132275f);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_wjerj1);
	}
}
