/*
 * Queries a static enabled check before setting the layout; the check always reports false, and
 * the other helpers return a constant or do nothing.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbgdt7Activity extends Activity {
	public static boolean isEnabledFor(String format, boolean async) {
		return false;
	}

	public static void clearHistory(float threshold) {
	}

	public static String formatTag(long budgetMs) {
		return "dnsanxsfe";
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabledFor("npa", true);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_hbgdt7);


	}
}
