/*
 * An Activity that calls setDelay, whose body is empty, and then sets its layout. The other static
 * methods return fixed values and share no fields, so the order in which they are called does not
 * matter.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dystp5Activity extends Activity {
    public static String buildKey(final int step, final String threshold)
    {
        // Returns the same string whatever step and threshold are, and never reads threshold, so
        // null is accepted.
        return "dkk";
    }

    public static int getRetryLimit()
    {
        return 777648273;
    }

    public static void setDelay(final double mult)
    {
    }

    public static double calcThreshold(final String key, final boolean negate, final boolean status, final int len)
    {
        return 0.31282362802854313;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect beyond the call itself.
        setDelay(0.16977637664197864);
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_dystp5);
    }
}
