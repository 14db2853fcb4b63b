/*
 * On creation it passes a ratio and three longs to an empty helper, then loads a fixed layout. The
 * helpers keep no fields, so call order does not matter.
 */
package junk4.jsabm6.xpjsnvfqkj10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Maddy4Activity extends Activity {
    public static void initCache() {
    }
    public static void recordSample(double ratio, long first, long second, long third) {
    }
    /**
     * Returns one constant for every offset, so the input is not shifted.
     */
    public static long adjustOffset(long offset) {
        return -9198664374444388586L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Maddy4Activity.recordSample(0.829522600791695, 6763148530287465451L, 1571048667204033306L, 8380867434911426983L);
        setContentView(R.layout.junk4_jsabm6_xpjsnvfqkj10_activity_maddy4);
    }
}
