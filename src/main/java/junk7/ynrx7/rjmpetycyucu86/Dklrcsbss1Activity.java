/*
 * Calls a four-argument predicate that yields false for any input, then inflates the activity
 * layout. The two long helpers return different constants, one ignoring its argument and one
 * taking none, so neither reflects any value from the caller.
 */
package junk7.ynrx7.rjmpetycyucu86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dklrcsbss1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse("ytqy", -7705724508179263652L, "lvjll", 0.096983194F);
        setContentView(R.layout.junk7_ynrx7_rjmpetycyucu86_activity_dklrcsbss1);
    }

    public static boolean alwaysFalse(String text, long count, String otherText, float value) {
        return false;
    }

    public static long fixedLong(long count) {
        return -6780402680038487749L;
    }

    public static long defaultLong() {

        return -2854699527185738614L;
    }

}
