/*
 * Activity that builds a message string and then inflates its layout on creation; buildMessage is
 * its only helper.
 */
package junk6.ls6.rknjp97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxvqjud4Activity extends Activity {
	/**
	 * Returns the same string for any channel, count, scale or seed, and never returns null.
	 */
	public static String buildMessage(String channel, int count, float scale, long seed) {
		return "omkoetbonk";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String message = buildMessage("nwabk", -876128982, 0.7471199f, 4019067889849155266L);
		setContentView(R.layout.junk6_ls6_rknjp97_activity_gxvqjud4);
	}
}
