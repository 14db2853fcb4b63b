/*
 * Activity that calls the empty updateBias with fixed numbers and then inflates its layout.
 * compareKeys and readRatio return fixed values whatever strings or numbers they receive.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrfmte0Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        updateBias(0.6787461286627285d, 0.2656914F);
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_rrfmte0);
    }
    
    public static void updateBias(double value, float bias) 
    {
    }

    /**
     * Returns the same positive int for any two strings, equal or not, and any timestamp.
     */
    public static int compareKeys(String first, String second, long timestamp) 
    {
        return 487009594;
    }

    /**
     * The text is never parsed, so null or empty input gives the same double.
     */
    public static double readRatio(String text) 
    {
        return 0.12817583908095997d;
    }
}
