/*
 * Calls fixedLong, which returns 8332306171415592629L for any int, before inflating its layout.
 * The double helper also returns a constant, and the three-argument consume method has an empty
 * body, so calling it has no effect.
 */
package junk7.ynrx7.rjmpetycyucu86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ouerja0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong(-1608171533);
        setContentView(R.layout.junk7_ynrx7_rjmpetycyucu86_activity_ouerja0);
    }

    public static long fixedLong(int number) {
        return 8332306171415592629L;
    }

    public static double fixedDouble(long count, float value) {
        return 0.4129077309266732;
    }

    public static void consume(int first, boolean flag, int second) {
    }

}
