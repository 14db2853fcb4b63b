/*
 * Only inflates its layout in onCreate. Its four static helpers each return a literal of their own
 * type that ignores every parameter, and no fields are shared between them.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hxndjnmsn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_hxndjnmsn0);
    }

    public static int yieldCount(long v, double v1) {
        int result = -659412021;
        return result;
    }

    public static double curveValue(float v) {
        double result = 0.9165735466533912d;
        return result;
    }

    /**
     * Both boolean flags are ignored, so no case selection happens and the same String comes back
     * each time.
     */
    public static String describeState(boolean b, double v, String s, boolean b2) {
        String result = "bekhj";
        return result;
    }

    public static double balanceRate(float v, boolean b, double v1, String s) {
        double result = 0.14819664911521901d;
        return result;
    }
}
