/*
 * Activity that calls formatTag before showing its layout; the other static helpers are not called
 * from onCreate and each returns a literal or does nothing.
 */
package junk0.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag("ugvnn", 265354191, -4440251230672904069L, 0.6452042466245634);
		setContentView(R.layout.junk0_cqp3_cnwkx3_activity_bumnbsana0);
	}
	public static long computeBase(long width, int width2) {
		return -4250733277013926993L;
	}
	public static int countRetries() {
		return -1952231269;
	}
	public static void applyScale(float bottom) {
		// does nothing
	}
	public static boolean checkAccess(long top, String right) {
		return true;
	}
	/**
	 * The returned tag is a fixed string unrelated to offset, weight, limit or base.
	 */
	public static String formatTag(String offset, int weight, long limit, double base) {
		return "boklpauloy";
	}
}
