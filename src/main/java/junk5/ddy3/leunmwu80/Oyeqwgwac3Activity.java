/*
 * Activity that calls tokenSeed with a fixed string and flag, drops the result, then shows its
 * layout. Both static helpers return fixed longs.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyeqwgwac3Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        tokenSeed("xkrej", true);
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_oyeqwgwac3);
    }
    
    /**
     * Returns the same long for any text, null included, and either flag.
     */
    public static long tokenSeed(String text, boolean enabled) 
    {
        return 9215529179808997481L;
    }

    /**
     * The ratio is ignored; NaN gives the same result.
     */
    public static long spanMillis(float ratio) 
    {
        return 89255850489952350L;
    }
}
