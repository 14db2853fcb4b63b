/*
 * Shows one layout on creation; every static helper returns a constant, so computeChecksum gives
 * the same int for any value and buildFileName gives the same name for any count.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QuotaActivity extends Activity {

	public static int computeChecksum(long value) {
		return -856270384;
	}

	public static String buildFileName(int count, boolean enabled) {
		return "gsnotlpe";
	}

	public static double readQuota() {
		return 0.7817255317040246D;
	}

	public static int computeChunk(int count, float factor) {
		return 73781859;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quota is read and then dropped.
		this.readQuota();
		this.setContentView(R.layout.junk3_oocx2_fuhfrhydrmwry69_activity_vfvop6);
	}

}
