/*
 * Calls a static sample mixer in onCreate and then sets the layout; each of the four static
 * helpers returns a fixed number independent of its arguments.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmpgk2Activity extends Activity {
	public static int readCount() {
		return 68196654;
	}

	public static int parseCode(String message, double decay, boolean reset) {
		return -1809035443;
	}

	public static float mixSamples(long iterations, float bias, double scale) {
		return 0.2672792f;
	}

	public static float readWeight() {
		return 0.08920294f;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The mixed value is not kept, and this call runs before the layout is set.
		mixSamples(4831864234531085921L, 0.8945025f, 0.04845454076625966);

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_pmpgk2);


	}
}
