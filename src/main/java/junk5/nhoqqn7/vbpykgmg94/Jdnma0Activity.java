/*
 * Displays one layout after calling bucketFor and discarding its result. Every helper ignores its
 * parameters. lookupIndex, scoreText and bucketFor return constants, so null needles or input
 * strings cause no exception, and saveState has no body and keeps nothing.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdnma0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(true, 0.008435610686143957d, 0.8465375823591483d);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_jdnma0);
    }

    public static int lookupIndex(String needle, int start) {
        int highestValue = 759855178;
        return highestValue;
    }

    public static float scoreText(String input, boolean fuzzy) {
        return 0.9795222f;
    }

    public static int bucketFor(boolean normalize, double range, double input) {
        return -1224565323;
    }

    public static void saveState(int count, int offset, String note) {
    }
}
