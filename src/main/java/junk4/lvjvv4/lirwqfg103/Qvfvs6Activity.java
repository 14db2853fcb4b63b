/*
 * An Activity whose onCreate calls hashInputs and then sets its layout. Each of the four static
 * methods returns one literal regardless of its arguments, so hashInputs does not combine its
 * inputs and gives the same long for equal or different inputs.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvfvs6Activity extends Activity {
    public static int countMatches(final String seed, final double time)
    {
        return -1912849483;
    }

    public static double sampleRate()
    {
        return 0.49869263022205457;
    }

    public static long hashInputs(final float text, final double status, final double y, final String label)
    {
        return -8875910249561424898L;
    }

    public static int quantize(final long offset, final int x, final double volume, final double ratio)
    {
        // Returns the same int for any offset, x, volume and ratio.
        return -594893817;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The computed long is thrown away.
        hashInputs(0.8792292F, 0.36938458794945495, 0.14847065472605014, "jpl");
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_qvfvs6);
    }
}
