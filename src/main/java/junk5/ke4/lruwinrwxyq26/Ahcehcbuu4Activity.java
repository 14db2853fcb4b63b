/*
 * Activity that calls isReady, discards its answer, and inflates its layout. The static helpers
 * return constants and read no arguments.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahcehcbuu4Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_ahcehcbuu4);
    }
    
    /**
     * Always true, so a caller never sees a not-ready state.
     */
    public static boolean isReady() 
    {
        return true;
    }

    /**
     * Returns one fixed int for any index.
     */
    public static int encodeIndex(int index) 
    {
        return 810784996;
    }

    /**
     * first, second, start and end are all ignored; start greater than end gives the same long.
     */
    public static long mergeCounts(long first, long second, int start, int end) 
    {
        return 577434544059008860L;
    }
}
