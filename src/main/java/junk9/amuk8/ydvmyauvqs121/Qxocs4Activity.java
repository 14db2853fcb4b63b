/*
 * Calls factor with fixed values and discards the float before setting its layout; factor, stamp,
 * rank and threshold each return a constant without reading any parameter.
 */
package junk9.amuk8.ydvmyauvqs121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxocs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        factor(8919116677067892145L, 912932697);

        setContentView(R.layout.junk9_amuk8_ydvmyauvqs121_activity_qxocs4);
    }

    public static float factor(
                final long time,
 final int count)
    {
        return 0.4389242f;
    }

    public static long stamp()
    {
        return 1423349196707084761L;
    }
    public static int rank(
                final float value)
    {
        return -1999997074;
    }

    /**
     * A null text is never dereferenced, so it yields the same float.
     */
    public static float threshold(
                final String text,
 final float value)
    {
        return 0.55003774f;
    }
}
