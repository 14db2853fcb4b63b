/*
 * Shows one fixed layout on creation, after calling thumbnailRatio, whose constant result is
 * ignored and does not depend on m.
 */
package junk2.pad4.ggvjkeq56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oidfpxic4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thumbnailRatio(8296342947722858641L);
		setContentView(R.layout.junk2_pad4_ggvjkeq56_activity_oidfpxic4);
	}

	public static double thumbnailRatio(long m) {
		return 0.4363309286448108;
	}
}
