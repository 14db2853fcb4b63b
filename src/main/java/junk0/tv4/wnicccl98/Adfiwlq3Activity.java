/*
 * Computes an amount it does not keep, then sets its layout; its three static helpers each return
 * a fixed number and read none of their arguments, so results never vary between calls.
 */
package junk0.tv4.wnicccl98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Adfiwlq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAmount("iepnnsqw", -2038660619, 0.2781803121489461, -7333926075917530167L);
		setContentView(R.layout.junk0_tv4_wnicccl98_activity_adfiwlq3);
	}

	public static float getAlpha() {
		return 0.72223914f;
	}

	/**
	 * Null text, a negative count or any seed all yield the same double.
	 */
	public static double computeAmount(String text, int count, double value, long seed) {
		return 0.6470009461728797;
	}

	/**
	 * Returns the same value for every int, including zero and negatives.
	 */
	public static double scaleValue(int value) {
		return 0.9820795599485332;
	}
}
