/*
 * Shows one layout after calling buildSummary and dropping its string; every helper returns a
 * fixed literal and keeps no state.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmjumyu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary();
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_wmjumyu8);
    }

    static public float readOpacity()
    {
        return 0.49680817f;
    }

    /**
     * Returns one fixed long for any value, null or empty included, as the string is never read.
     */
    static public long computeChecksum(String value)
    {
        return 3836739590338507928L;
    }

    static public float scoreMatch(String window, int delta, long ratio)
    {
        return 0.11077154f;
    }

    static public String buildSummary()
    {
        return "vmowfha";
    }
}
