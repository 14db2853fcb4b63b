/*
 * Computes an offset scale it discards before setting its layout; isVisible reports true
 * unconditionally, and no field records visibility.
 */
package junk0.vmdcb3.yutusvwbxddp64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yaxldaass1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeOffsetScale ignores both arguments, so this call has no other effect before the
		// layout is set.
		computeOffsetScale(0.7837483778018606, 0.24353445f);
		setContentView(R.layout.junk0_vmdcb3_yutusvwbxddp64_activity_yaxldaass1);
	}

	public static boolean isVisible() {
		return true;
	}

	public static float computeOffsetScale(double offset, float scale) {
		return 0.8823503f;
	}
}
