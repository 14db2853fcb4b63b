/*
 * Checks availability in onCreate and then sets the layout; the check always returns true, and
 * rankItem returns a fixed number.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uefxoev2Activity extends Activity {
	public static boolean isAvailable() {
        return true;
    }

	public static int rankItem(float threshold, String category) {
        return 199394552;
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAvailable();

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_uefxoev2);


	}
}
