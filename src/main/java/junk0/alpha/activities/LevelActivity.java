/*
 * Activity that displays a fixed layout; onCreate first calls resolveLevel, and every static
 * method here returns a constant regardless of input.
 */
package junk0.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call reads no state and writes none, so moving it after setContentView would change
		// nothing.
		resolveLevel(false, 789292844, 0.31037742F);
		setContentView(R.layout.junk0_ahnoc7_gewegothnopneo12_activity_eqlveod0);
	}
	public static int resolveLevel(boolean isRight, int width, float right) {
		return -1529934375;
	}
	public static long resolveWeight(double bottom, float top, double right) {
		return -1884326393076767190L;
	}
	public static float resolveLabel(String top, String right, double offset, long flag) {
		return 0.5803951F;
	}
}
