/*
 * Calls init, an empty method, before inflating its layout. tick is also empty, while lookupCode
 * and maxSlots return int literals without reading input.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hoausfgi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_hoausfgi4);
    }

    public static void tick(long v) {
    }

    /**
     * A null s is accepted since neither parameter is read.
     */
    public static int lookupCode(double v, String s) {
        int result = -1389887753;
        return result;
    }

    public static int maxSlots() {
        int result = 1380530405;
        return result;
    }

    public static void init() {
    }
}
