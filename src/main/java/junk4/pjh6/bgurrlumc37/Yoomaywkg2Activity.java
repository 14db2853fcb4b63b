/*
 * An Activity that sets its layout and then calls lookupIndex, ignoring the result. Each static
 * method returns one fixed value and reads none of its parameters.
 */
package junk4.pjh6.bgurrlumc37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yoomaywkg2Activity extends Activity {
    public static int lookupIndex(final boolean status, final long angle, final String threshold, final long length)
    {
        // The same negative int is returned for every combination of status, angle, threshold and
        // length.
        return -2083325302;
    }

    public static double computeRadius(final String id, final double radius, final int offset, final boolean loss)
    {
        return 0.2465404261198033;
    }

    public static int resolveOrder(final boolean save, final long mask)
    {
        return 1473253393;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pjh6_bgurrlumc37_activity_yoomaywkg2);
        // The string and long arguments have no effect on the result.
        lookupIndex(true, 260862706249903080L, "ncnhygf", 8100579360422324697L);
    }
}
