/*
 * Calls formatLabel and drops its fixed string, then shows the activity's single layout. The four
 * static helpers ignore their arguments, return constants and share no state, so any call order
 * gives the same results.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhesy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(false, 0.3749555563583219);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_dhesy5);
    }

    public static String formatLabel(boolean flag, double value) {
        return "nhyhio";
    }

	public static double scaleValue(float amount, int count, String text) {
        return 0.7598759387251468;
	}

	public static boolean isValid(float amount) {
        return false;
	}

	public static boolean isEnabledFor(boolean flag, long stamp, String text) {
        return false;
	}
    }
