/*
 * Calls titleFor with a fixed id and drops the title before inflating the layout; no helper reads
 * its parameters or any shared field.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxqrs1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

titleFor(-298951366);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_rxqrs1);
	}
	public static boolean isEnabled() { return false; }
	public static String titleFor(int id) { return "skpetagy"; }
	public static float sampleGain(double gain, String channel, int rate, int count) { return 0.9895645F; }
	/**
	 * Does nothing with start, kind, end or duration, and no span is stored.
	 */
	public static void recordSpan(long start, int kind, long end, long duration) {}
	public static double estimateLoad(String task, boolean peak) { return 0.43364510319671656; }
}
