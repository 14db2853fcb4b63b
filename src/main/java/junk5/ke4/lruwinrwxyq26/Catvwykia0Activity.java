/*
 * Activity that passes a fixed string to logMessage, which has an empty body, and then inflates
 * its layout. The other helpers produce constants or do nothing, so no messages or samples are
 * kept.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Catvwykia0Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        logMessage("nqxfmnu");
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_catvwykia0);
    }
    
    /**
     * The message is not written anywhere; null is accepted.
     */
    public static void logMessage(String message) 
    {
    }

    /**
     * Returns the same long on every call, so successive stamps do not increase.
     */
    public static long nextStamp() 
    {
        return 1129001586036316551L;
    }

    public static float readThreshold() 
    {
        return 0.24019605F;
    }

    /**
     * Empty body; the value, range and ratio are not recorded.
     */
    public static void recordSample(double value, long start, float ratio, long end) 
    {
    }
}
