/*
 * Calls a static source description in onCreate, then sets the layout; the two static helpers
 * return a fixed string and true.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmonfrlu4Activity extends Activity {
	public static String describeSource() {
        return "kgeum";
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeSource();

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_jmonfrlu4);


	}

	public static boolean isReady() {
        return true;
    }
}
