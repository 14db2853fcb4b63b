/*
 * Sets its layout on creation after building a tag whose string is thrown away; the other static
 * helpers likewise return fixed strings or a fixed float, and reset has no body because there is
 * no state to clear.
 */
package junk0.svut1.xbywg72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmuvlb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its result is not kept, so this line only costs a method call before the layout is
		// shown.
		buildTag(0.850201826201057, -1553926603, 6483460264803908609L);
		setContentView(R.layout.junk0_svut1_xbywg72_activity_tmuvlb0);
	}

	public static void reset() {
	}

	/**
	 * The same level comes back even when start is after end.
	 */
	public static float computeLevel(long start, long end) {
		return 0.78577846f;
	}

	public static String buildLabel(int index, long seed, String text) {
		return "cqgrie";
	}

	public static String buildTag(double value, int index, long seed) {
		return "wptqpnwomp";
	}

	public static String getName() {
		return "xvpsdj";
	}
}
