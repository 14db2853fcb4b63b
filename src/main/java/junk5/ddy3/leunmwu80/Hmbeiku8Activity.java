/*
 * Activity that calls prepare before inflating its layout; the other static helpers return fixed
 * numbers whatever their input.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hmbeiku8Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // prepare has an empty body, so this call changes nothing before the layout is set.
        prepare();
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_hmbeiku8);
    }
    
    public static void prepare() 
    {
    }

    /**
     * Same int for any scale, zero and negative included.
     */
    public static int scaleCode(float scale) 
    {
        return -513949496;
    }

    public static long measureTicks(float ratio) 
    {
        return -4105020570830072199L;
    }

    /**
     * Returns one fixed int for every label; the label is never read, so null is accepted.
     */
    public static int hashLabel(String label) 
    {
        return 622989429;
    }
}
