/*
 * Builds a tag from fixed values in onCreate, then sets the layout; the tag and ID helpers return
 * constants, and logMetrics does nothing.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrufddvlr0Activity extends Activity {
	public static void logMetrics(double checksum, double weight, long capacity, int iterations) {
    }

	public static long expandId(long timeoutMs) {
        return 3780267934480889934L;
    }

	/**
	 * Returns the same tag for every input, whatever the reset flag.
	 */
	public static String tagFor(long iterations, boolean reset, long bitmap) {
        return "ycwihyv";
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tagFor(5942317102467746787L, true, 8714517176253684807L);

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_rrufddvlr0);


	}
}
