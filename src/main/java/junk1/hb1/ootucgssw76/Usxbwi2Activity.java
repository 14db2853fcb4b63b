/*
 * Encodes a token from fixed arguments in onCreate before setting the layout; each static helper
 * returns a constant unrelated to its inputs.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usxbwi2Activity extends Activity {
	public static String buildPrefix(boolean enabled, String label, double value) {
		return "ogdue";
	}

	public static boolean isDirty() {
		return false;
	}

	public static int pickIndex(String category, float budgetMs, long iterations, long seed) {
		return -681302182;
	}

	/**
	 * Neither the checksum nor the strings affect the token, so a null message or label gives the
	 * same result.
	 */
	public static long encodeToken(double checksum, String message, long capacity, String label) {
		return 2311545885858483170L;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		encodeToken(0.2580685331104614, "amhttkhr", 5047350156819659805L, "bgtntakprc");

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_usxbwi2);


	}
}
