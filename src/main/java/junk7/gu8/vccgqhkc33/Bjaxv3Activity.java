/*
 * Sets up a screen by calling wakeMessage and then inflating a fixed layout; the helpers share no
 * fields, the two alarm actions have empty bodies and the string builders return constants.
 */
package junk7.gu8.vccgqhkc33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjaxv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wakeMessage(0.6613755416693766,1664378909, 0.904064f, 0.1933193765393848);
		setContentView(R.layout.junk7_gu8_vccgqhkc33_activity_bjaxv3);
	}

	public static String buildAlarmTone(long milliseconds, double progress, boolean premium, String rce) {
		return "hbrtxjv";
	}

	public static String alarmLabel(int anInt) {
		return "gpxjfa";
	}

	public static void snoozeAlarm(float isAppRunning) {
	}

	public static void ringAlarm(double volume) {
	}

	/**
	 * Returns one fixed string for any arguments.
	 */
	public static String wakeMessage(double versionCode, int installId, float accountId, double marque) {
		return "jevmxdxhn";
	}
}
