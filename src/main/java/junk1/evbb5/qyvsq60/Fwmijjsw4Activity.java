/*
 * Calls an offset-id getter, ignores its result and shows a fixed layout; both static lookups
 * return constant longs without reading their arguments.
 */
package junk1.evbb5.qyvsq60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwmijjsw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetId(-1443155168,true);
		setContentView(R.layout.junk1_evbb5_qyvsq60_activity_fwmijjsw4);
	}

	public static long getOffsetId(int offset,boolean flag) {
		return (-5759343866100700118l);
	}
	/**
	 * Not called within this class; the fallback argument is never returned.
	 */
	public static long resolveId(String key,double value,long fallback) {
		return (6609217455664879986l);
	}
}
