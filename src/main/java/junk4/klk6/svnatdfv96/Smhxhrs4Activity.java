/*
 * Builds a name through a static helper and then loads a fixed layout. The name is discarded, and
 * all four helpers return fixed values whatever they are passed.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smhxhrs4Activity extends Activity {
    public static long deriveStamp(double value) {
        return 8412782149244705813L;
    }
    /**
     * Returns one constant for every value and digit count, so no rounding takes place.
     */
    public static double trimAmount(double value, int digits) {
        return 0.38713425690854164;
    }
    public static float baseRate() {
        return 0.46203965F;
    }
    public static String composeName(int prefix, double weight, int suffix) {
        return "bprurjsp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smhxhrs4Activity.composeName(-635624100, 0.6302590857351227, -1941693659);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_smhxhrs4);
    }
}
