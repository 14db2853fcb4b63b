/*
 * Shows one layout after calling countSteps and dropping its int.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Guxbc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_guxbc2);
    }

    static public int countSteps()
    {
        return 1257984376;
    }

    /**
     * Returns one fixed double; ratio, retries and count are never read, so zero or negative input
     * changes nothing.
     */
    static public double estimateLoad(long ratio, int retries, float count)
    {
        return 0.58144893320001;
    }
}
