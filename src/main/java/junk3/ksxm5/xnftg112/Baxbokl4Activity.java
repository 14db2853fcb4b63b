/*
 * Calls formatTag and drops its result before setting the layout; both static helpers return fixed
 * values and hold no state.
 */
package junk3.ksxm5.xnftg112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Baxbokl4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatTag(2928499965534368184L, "jsnp", 0.013073009435222938);
setContentView(R.layout.junk3_ksxm5_xnftg112_activity_baxbokl4);
	}
	/**
	 * None of id, prefix or value appears in the returned string.
	 */
	public static String formatTag(long id, String prefix, double value) { return "vmmlktyyc"; }
	public static int baseCount() { return 160568279; }
}
