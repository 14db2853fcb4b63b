/*
 * Calls countBales once in onCreate, then inflates a fixed layout; the straw helpers are
 * independent statics that each return one constant.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tdngba1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countBales(-1010039595,221232102,0.9949729240447253);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_tdngba1);
	}

	public static double strawWeight(boolean sd, double coop, double type) {
		return 0.9649520971900084;
	}

	/**
	 * Returns the same long whatever ints and double are passed.
	 */
	public static long countBales(int imageId, int duration, double fromPitch) {
		return -672751667098589020L;
	}

	public static float strawQuality() {
		return 0.0790084f;
	}
}
