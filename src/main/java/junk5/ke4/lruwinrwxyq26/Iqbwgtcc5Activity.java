/*
 * Activity that calls titleText, discards the returned string, and sets its layout; the title is
 * not shown by this code.
 */
package junk5.ke4.lruwinrwxyq26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqbwgtcc5Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        titleText();
        setContentView(R.layout.junk5_ke4_lruwinrwxyq26_activity_iqbwgtcc5);
    }
    
    /**
     * Returns the same literal on every call.
     */
    public static String titleText() 
    {
        return "wjmoeffr";
    }
}
