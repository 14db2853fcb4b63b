/*
 * Activity that calls formatCode with a fixed code and ratio, drops the string it returns, then
 * inflates its layout.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tbjnpppg1Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        formatCode(1612421337, 0.909634F);
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_tbjnpppg1);
    }
    
    /**
     * The code is not formatted; every input gives the same string.
     */
    public static String formatCode(int code, float ratio) 
    {
        return "jqgoglj";
    }

    /**
     * False even when value lies between lower and upper, and also when lower exceeds upper.
     */
    public static boolean checkLimit(float lower, double value, float upper) 
    {
        return false;
    }
}
