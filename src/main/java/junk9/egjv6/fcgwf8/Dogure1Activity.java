/*
 * An Activity whose onCreate calls hashEntry before inflating its layout, ignoring the long it
 * returns. Each static helper yields the same literal on every call, so argument values, including
 * null strings, never change a result.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dogure1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashEntry("nfthrx", 222733294, -5371252900748258676L, 0.86747915F);
        setContentView(R.layout.junk9_egjv6_fcgwf8_activity_dogure1);
    }

    public static String formatLabel(double weight, int count, float ratio) {
        return "wvqcu";
    }

    public static double measureWeight(long stamp) {
        return 0.13787336092081115;
    }

    public static long hashEntry(String key, int count, long stamp, float ratio) {
        return -9216644878857995007L;
    }
}
