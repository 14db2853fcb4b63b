/*
 * Requests a share count, discards it and then shows a fixed layout.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbvvc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getShareCount(-3325894973669639599l,0.25443358208142275,false,true);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_mbvvc5);
	}

	/**
	 * Returns a constant positive int; none of the four parameters affect it.
	 */
	public static int getShareCount(long id,double value,boolean flag,boolean other) {
		return (1136728172);
	}
}
