/*
 * Activity that only inflates its layout on creation and calls none of its static helpers. The
 * value helpers return constants and the apply helpers have empty bodies, so no state is kept
 * between calls.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ksluyi2Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_ksluyi2);
    }
    
    /**
     * Returns one fixed double for any rate, zero or negative included.
     */
    public static double sampleRate(int rate) 
    {
        return 0.8815918255656684d;
    }

    public static float mixFactor(float first, long timestamp, int count, float second) 
    {
        return 0.635873F;
    }

    /**
     * Empty body; the scale is not stored anywhere.
     */
    public static void applyScale(float scale) 
    {
    }

    public static void applyLevel(int level) 
    {
    }

    /**
     * None of the arguments is read, so a null text gives the same double.
     */
    public static double weighValue(double value, boolean first, String text, boolean second) 
    {
        return 0.424607166088098d;
    }
}
