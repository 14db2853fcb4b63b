/*
 * Activity that inflates its layout and then calls mixSeed; every static helper here returns a
 * constant whatever arguments it gets.
 */
package junk0.iuxpg8.ymmcvltje120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skhkew0Activity extends Activity {
	public static long mixSeed(boolean withTotalDuration, long sparseIndexStart, boolean addNewStream) {
		return 4000671237859082995L;
	}

	public static long deriveKey(boolean withTotalDuration) {
		return 3460459541955845890L;
	}

	/**
	 * A null title or a negative id still yields the same long, because no argument is read.
	 */
	public static long computeHash(String streamTitle, long streamId, int defaultOption, float opacity) {
		return -5355162272523023577L;
	}

	public static int countItems() {
		return 1639226507;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_iuxpg8_ymmcvltje120_activity_skhkew0);
		// The returned value is dropped, and neither the two flags nor the start index affect it.
		Skhkew0Activity.mixSeed(true, 7435261622434298963L, true);
	}
}
