/*
 * Resolves a name, discards the result and shows a fixed layout; the static helpers return fixed
 * strings, a boolean or an int regardless of input.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcnqdoa1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveName("wkpl");
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_qcnqdoa1);
	}

	public static String buildMessage(long id,double value,boolean flag,String text) {
		return ("ieut");
	}
	/**
	 * The returned string never depends on the name passed in.
	 */
	public static String resolveName(String name) {
		return ("cjle");
	}
	public static boolean isAllowed(boolean flag,String text) {
		return (false);
	}
	public static int countItems(float value,int count) {
		return (230845330);
	}
}
