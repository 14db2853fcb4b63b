/*
 * Activity that sends a fixed event name and two ints to dispatchEvent before inflating its
 * layout.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcvtr2Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        dispatchEvent("tiqfckmju", 1356946332, 989303494);
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_gcvtr2);
    }
    
    /**
     * Empty body: nothing is delivered, and any event string, null included, is accepted.
     */
    public static void dispatchEvent(String event, int first, int second) 
    {
    }
}
