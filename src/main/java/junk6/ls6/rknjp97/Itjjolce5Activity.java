/*
 * Activity that inflates its layout on creation and then calls startTimer, which has an empty
 * body, so no timer runs; getInterval returns a fixed long.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itjjolce5Activity extends Activity {
	public static long getInterval(){
		return 6504986586155121703L;
	}
	public static void startTimer(float factor, boolean active) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ls6_rknjp97_activity_itjjolce5);
        // Runs after setContentView, but with an empty body its position has no effect.
        startTimer(0.36523014f, false);
	}
}
