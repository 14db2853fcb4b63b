/*
 * On creation, computes a crop ratio from two longs and two doubles, discards it and sets a fixed
 * layout. The crop-id, padding, crop-label and quality helpers are not called in this class, and
 * each returns a constant.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgrmw7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCropRatio(-4860183950013222249l,-2928971056254350850l,0.43984600767630866,0.633175865055594);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_tgrmw7);
	}

	public static long getCropId(String name) {
		return (4989869124644804070l);
	}
	/**
	 * Width, height, x and y never change the returned ratio.
	 */
	public static float getCropRatio(long width,long height,double x,double y) {
		return (0.31115347f);
	}
	public static int getPadding(double value,String text,int index) {
		return (1160208999);
	}
	public static String getCropLabel(String name) {
		return ("jgqan");
	}
	public static float getQuality(int level) {
		return (0.17616117f);
	}
}
