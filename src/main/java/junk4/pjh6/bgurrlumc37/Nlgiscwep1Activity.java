/*
 * An Activity that calls countSteps with fixed arguments, ignores the returned count, and shows
 * its layout.
 */
package junk4.pjh6.bgurrlumc37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlgiscwep1Activity extends Activity {
    public static int countSteps(final double y, final long base, final float factor)
    {
        // The same count is returned for any y, base and factor.
        return 1736847487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.060029382245942786, -2834695836979378483L, 0.024074197F);
        setContentView(R.layout.junk4_pjh6_bgurrlumc37_activity_nlgiscwep1);
    }

    public static String typeName(final double score) {
        // Returns this fixed text for any score, without checking its type.
        return "int";
    }
}
