/*
 * Activity that sets its layout and then calls computeRank with fixed arguments, discarding the
 * double it returns.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Supflvc8Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_supflvc8);
        computeRank("nrnyxp", true, 0.5861990021880693d);
    }
    
    /**
     * Returns the same double for any text, flag and value; a null text is not dereferenced.
     */
    public static double computeRank(String text, boolean enabled, double value) 
    {
        return 0.8940134684009382d;
    }
}
