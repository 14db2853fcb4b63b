/*
 * Activity that calls refreshCache, whose body is empty, before showing its layout.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjljx6Activity extends Activity {
	public static void refreshCache() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is refreshed, so moving this call after setContentView would change nothing.
		Qjljx6Activity.refreshCache();
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_qjljx6);
	}
}
