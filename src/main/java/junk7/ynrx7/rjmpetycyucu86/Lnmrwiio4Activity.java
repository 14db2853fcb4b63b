/*
 * Inflates its layout, then calls a static helper that returns 3009317031078783465L for every int
 * and long pair, leaving both arguments unread.
 */
package junk7.ynrx7.rjmpetycyucu86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnmrwiio4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ynrx7_rjmpetycyucu86_activity_lnmrwiio4);
        fixedLong(2131827, -7800829651571271688L);
    }

    public static long fixedLong(int number, long count) {
        return 3009317031078783465L;
    }

}
