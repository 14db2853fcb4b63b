/*
 * Only sets its layout on creation; pick and offset are static helpers that return constants, and
 * onCreate does not call them.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Redpiukt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_adccs2_bggygic99_activity_redpiukt1);
    }

    /**
     * Returns the same int for every duration and flag.
     */
    public static int pick(
                final long duration,
 final boolean hasToBeHorizontal)
    {
        return -1636687295;
    }

    public static double offset()
    {
        return 0.9092092322897136;
    }
}
