/*
 * Shows one layout and calls no helper from onCreate; both helpers return fixed literals.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hifovwfps0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_hifovwfps0);
    }

    static public int readPriority()
    {
        return -1386885824;
    }

    /**
     * Returns the same double for any total, margin and limit, NaN or infinity included.
     */
    static public double computeAngle(double total, float margin, float limit)
    {
        return 0.948751854077898;
    }
}
