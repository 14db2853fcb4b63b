/*
 * Activity that calls adjustLevel with fixed arguments before inflating its layout and discards
 * the float it returns. Both helpers give back a constant regardless of input.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsguqrqw7Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        adjustLevel(0.6433489841940113d, 2531932344708604318L, 0.62236786F, false);
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_nsguqrqw7);
    }
    
    /**
     * Same float for every input; value, timestamp, ratio and flag are never read.
     */
    public static float adjustLevel(double value, long timestamp, float ratio, boolean enabled) 
    {
        return 0.18093586F;
    }

    /**
     * Returns a fixed double for any amount, zero or negative included, and either flag.
     */
    public static double estimateCost(long amount, boolean enabled) 
    {
        return 0.8814659680684209d;
    }
}
