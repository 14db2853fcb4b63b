/*
 * Sets the layout and afterwards reads a fixed factor; both static helpers return constants
 * regardless of input.
 */
package junk1.hb1.ootucgssw76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydauoy1Activity extends Activity {
	public static double deriveLimit(int offset, float base) {
        return 0.17703503886043592;
    }

	public static float readFactor() {
        return 0.19418705f;
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_hb1_ootucgssw76_activity_ydauoy1);

		// Runs after the layout is set, and the factor it returns is not stored.
		readFactor();

	}
}
