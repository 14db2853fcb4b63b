/*
 * Activity that calls indexOfKey with fixed arguments, ignores the result, and inflates its
 * layout. Its helpers hold no state: storeEntry has an empty body, so nothing it receives can
 * later be found through indexOfKey or any other method.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctcdwq3Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        indexOfKey(-1966874546, 0.9060353315336407d, "mkhffdpa");
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_ctcdwq3);
    }
    
    /**
     * Returns one fixed positive int for any key, value and text.
     */
    public static int indexOfKey(int key, double value, String text) 
    {
        return 1925741372;
    }

    /**
     * Accepts every input, null and empty strings included.
     */
    public static boolean acceptInput(String input, float ratio) 
    {
        return true;
    }

    public static void storeEntry(boolean enabled, String entry, float ratio) 
    {
    }

    public static double defaultScore() 
    {
        return 0.8953320111746361d;
    }

    /**
     * start and end are not read, so reversed or equal bounds give the same double.
     */
    public static double scoreRange(int start, boolean first, boolean second, int end) 
    {
        return 0.4872632946184364d;
    }
}
