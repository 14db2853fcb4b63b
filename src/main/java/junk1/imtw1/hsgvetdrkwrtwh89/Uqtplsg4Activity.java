/*
 * Calls a static activity check, which always returns true, and then sets the layout in onCreate.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqtplsg4Activity extends Activity {
	public static boolean isActive() {
        return true;
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive();

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_uqtplsg4);


	}
}
