/*
 * Activity that calls matchesPattern with two fixed strings, a number and a flag, ignores the
 * result, then inflates its layout. Each remaining helper either has an empty body or returns one
 * constant.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Woimi5Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        matchesPattern("ladwgtfywx", "odfsoa", 0.46757494424825286d, false);
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_woimi5);
    }
    
    /**
     * Returns true for any pair of strings, whatever their content, and for any value and flag.
     */
    public static boolean matchesPattern(String first, String second, double value, boolean enabled) 
    {
        return true;
    }

    /**
     * Empty body; nothing is flushed for any size, negative included.
     */
    public static void flushBuffer(long size) 
    {
    }

    public static long pickToken(boolean first, boolean second) 
    {
        return -8376982033834091813L;
    }

    /**
     * Same float on every call.
     */
    public static float currentGain() 
    {
        return 0.8743882F;
    }

    /**
     * Same string for every index, negative ones included.
     */
    public static String labelFor(int index) 
    {
        return "rbbdjjcxj";
    }
}
