/*
 * Displays one screen by inflating a layout resource in onCreate, after calling buildKey and
 * discarding its result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_sdeomgylr0);
    }

    /**
     * Returns the same negative int for any total or name, null included.
     */
    public static int findIndex(long total, String name) {
        return -1818427004;
    }

    public static long buildKey(boolean invert) {
        return -2797833301362630192L;
    }
}
