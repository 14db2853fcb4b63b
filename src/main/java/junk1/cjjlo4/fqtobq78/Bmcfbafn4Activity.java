/*
 * Sets a fixed layout when the activity is created; both static helpers return constant answers
 * and ignore their arguments.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmcfbafn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is ignored, so this check does not affect whether the layout below is
		// set.
		isValid(2027686279);
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_bmcfbafn4);
	}

	public static boolean isValid(int value) {
		return (false);
	}
	public static boolean isInRange(double value,double limit) {
		return (true);
	}

}
