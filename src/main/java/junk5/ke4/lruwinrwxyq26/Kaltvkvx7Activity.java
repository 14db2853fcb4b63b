/*
 * Activity that inflates its layout and then calls blendValue with fixed arguments, ignoring the
 * float it returns. Its helpers keep no state and each returns a constant.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaltvkvx7Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_kaltvkvx7);
        blendValue(0.5325229F, -1119005084);
    }
    
    /**
     * Returns one float for any ratio and weight, negative weight included.
     */
    public static float blendValue(float ratio, int weight) 
    {
        return 0.9307746F;
    }

    /**
     * Always false, so every combination of flag, strings and ratio is refused.
     */
    public static boolean isAllowed(boolean enabled, String first, String second, float ratio) 
    {
        return false;
    }

    public static String tagName() 
    {
        return "rsosao";
    }

    /**
     * Same long for every index.
     */
    public static long seedFor(int index) 
    {
        return 3734348231937516024L;
    }

    /**
     * The flag, count and ratio are not read.
     */
    public static double ratioFor(boolean enabled, int count, float ratio) 
    {
        return 0.14343062268091233d;
    }
}
