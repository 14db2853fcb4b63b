/*
 * Displays a single layout, with a helper giving one fixed string.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bihtajj1Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);label(1217346088);setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_bihtajj1);}
	public static String label(int index){return "fkms";}
}
