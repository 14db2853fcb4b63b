/*
 * Sets one layout in onCreate after a static session check; both static checks return constants
 * and ignore their arguments.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmrkdd1Activity extends Activity {
	/**
	 * Always returns false for any inputs, including a null category, since no parameter is read.
	 */
	public static boolean checkThreshold(boolean enabled, String category, double value) {
		return false;
	}

	public static boolean validateSession(long sessionId, float checksum, String salt, String secret) {
		return true;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateSession(-8602658909174396151L, 0.9432842f, "jnqwamtvm", "qpqnuhtuy");

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_mmrkdd1);


	}
}
