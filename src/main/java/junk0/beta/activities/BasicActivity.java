/*
 * Activity that sets one layout with no extra work in onCreate; its static builders return the
 * same literal string or number on each call.
 */
package junk0.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_akfpai8_hejfmlpybl71_activity_rtcpuen2);
	}
	public static double measureRate() {
		return 0.5633660538521122;
	}
	/**
	 * Neither argument affects the returned string.
	 */
	public static String buildCode(boolean isRight, int top) {
		return "liwbqggy";
	}
	public static String buildKey(long limit, float width) {
		return "fptaf";
	}
	public static int countItems() {
		return 1354968428;
	}
}
