/*
 * Activity that, when created, calls check with a fixed number, discards the boolean it returns,
 * then inflates its own layout. Each static helper returns a constant and reads none of its
 * arguments.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bneuqirhr6Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        check(0.08702785523657586d);
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_bneuqirhr6);
    }
    
    /**
     * Returns true for every input, NaN and infinities included.
     */
    public static boolean check(double value) 
    {
        return true;
    }

    /**
     * Gives the same long for any ratio and either flag.
     */
    public static long computeId(float ratio, boolean enabled) 
    {
        return -862275888899233520L;
    }

    /**
     * Mode, timestamp and both floats are never read, so every call yields the same short string.
     */
    public static String describeMode(int mode, long timestamp, float first, float second) 
    {
        return "des";
    }
}
