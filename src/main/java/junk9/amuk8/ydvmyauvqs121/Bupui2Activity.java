/*
 * Calls counter and drops its result before setting the layout; counter and blend both return
 * fixed constants and read none of their parameters.
 */
package junk9.amuk8.ydvmyauvqs121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bupui2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        counter(0.7593389022936387, 2128531389866669198L);

        setContentView(R.layout.junk9_amuk8_ydvmyauvqs121_activity_bupui2);
    }

    /**
     * Returns one fixed float for any combination of its four inputs.
     */
    public static float blend(
                final float pivotX,
 final int text,
 final double fromval,
 final long durationMillis)
    {
        return 0.438263f;
    }

    public static int counter(
                final double stopval,
 final long startOffset)
    {
        return 339350661;
    }
}
