/*
 * Computes a thumb scale, discards it and sets a fixed layout.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hblxint6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThumbScale(-1818853063,191129725,8093294608552203457l);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_hblxint6);
	}

	/**
	 * Width, height and id are ignored; the result is the same float on every call.
	 */
	public static float getThumbScale(int width,int height,long id) {
		return (0.106684685f);
	}
}
