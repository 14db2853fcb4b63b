/*
 * Activity that calls isActive with a fixed ratio, ignores the result, then sets its layout. Both
 * predicates answer false for every input and weightScore returns one fixed double.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqcwy6Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isActive(0.8786675F);
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_pqcwy6);
    }
    
    /**
     * False for any ratio.
     */
    public static boolean isActive(float ratio) 
    {
        return false;
    }

    /**
     * Never reports expiry, whatever the timestamp or value.
     */
    public static boolean isExpired(boolean enabled, long timestamp, double value) 
    {
        return false;
    }

    /**
     * Same double for any flag, timestamp and count.
     */
    public static double weightScore(boolean enabled, long timestamp, int count) 
    {
        return 0.904171512177232d;
    }
}
