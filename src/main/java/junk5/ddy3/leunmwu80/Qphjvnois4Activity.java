/*
 * Activity that inflates its layout first and then calls resetOffset, whose body is empty. The
 * other helpers return constants for any arguments.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qphjvnois4Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_qphjvnois4);
        // resetOffset does nothing, so running it after setContentView has no effect on what is
        // shown.
        resetOffset(0.08203542099910499d);
    }
    
    public static void resetOffset(double offset) 
    {
    }

    /**
     * Returns a fixed float; count, text and ratio are not read, so a null text is accepted.
     */
    public static float deriveWeight(int count, String text, float ratio) 
    {
        return 0.46797764F;
    }

    /**
     * Same int for every flag, timestamp and ratio.
     */
    public static int countSteps(boolean enabled, long timestamp, float ratio) 
    {
        return -1849293693;
    }
}
