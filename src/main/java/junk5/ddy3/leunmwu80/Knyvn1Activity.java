/*
 * Activity whose onCreate calls evaluateRatio with fixed arguments, ignores the float it returns,
 * and then sets its layout.
 */
package junk5.ddy3.leunmwu80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knyvn1Activity extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        evaluateRatio(-662894613, false, true, "ltnhj");
        setContentView(R.layout.junk5_ddy3_leunmwu80_activity_knyvn1);
    }
    
    /**
     * Returns the same float for every count, flag pair and text; a null text causes no error
     * because it is never read.
     */
    public static float evaluateRatio(int count, boolean first, boolean second, String text) 
    {
        return 0.27926284F;
    }
}
