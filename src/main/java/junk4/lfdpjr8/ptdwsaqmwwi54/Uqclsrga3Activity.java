/*
 * An Activity that sets its layout first and only then calls checkExpiry, discarding its fixed
 * true result. The getters return literals and recordSample does nothing.
 */
package junk4.lfdpjr8.ptdwsaqmwwi54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqclsrga3Activity extends Activity {
    public static void recordSample(final int count, final long delay, final float factor, final double weight)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lfdpjr8_ptdwsaqmwwi54_activity_uqclsrga3);
        // Running this after setContentView changes nothing, because checkExpiry reads neither the
        // view nor its argument.
        checkExpiry(-8975379552723891720L);
    }

    public static boolean checkExpiry(final long interval)
    {
        // Returns true for any interval, including negative ones such as the value passed in
        // onCreate.
        return true;
    }

    public static String getLabel()
    {
        return "fyqbbkuqoe";
    }

    public static double computeRatio()
    {
        return 0.3741715854319133;
    }
}
