/*
 * Calls an empty cache refresh in onCreate and then sets the layout; scoreToken returns one value
 * for any category.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyeasgw1Activity extends Activity {
	public static void refreshCache() {
    }

	public static float scoreToken(String category) {
        return 0.35019797f;
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		refreshCache();

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_oyeasgw1);


	}
}
