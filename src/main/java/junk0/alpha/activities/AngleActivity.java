/*
 * Activity that inflates one fixed layout on creation, after calling a static helper whose
 * constant result is discarded.
 */
package junk0.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AngleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureAngle();
		setContentView(R.layout.junk0_ahnoc7_gewegothnopneo12_activity_ilqmncaj3);
	}
	public static double measureAngle() {
		return 0.3732893148693933;
	}
}
