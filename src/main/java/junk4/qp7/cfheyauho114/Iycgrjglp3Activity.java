/*
 * Calls getBaseIndex once and then inflates the layout; the four static helpers each return a
 * constant and read none of their parameters.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iycgrjglp3Activity extends Activity {

    /**
     * Returns the same int for every x, so passing 831984818 gives the same result as passing 0.
     */
    public static int getBaseIndex(int x) {
        return 275269158;
    }

    public static long resolveTimestamp(
            String tag, float baseline, int i
    ) {
        return -544546574898626996L;
    }

    /**
     * Any tag or timeout, null or negative included, maps to one fixed negative long.
     */
    public static long lookupDelay(String tag, long timeout) {
        return -5059018668965295744L;
    }

    public static float readScaleFactor() {
        return 0.3068906F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseIndex(831984818);

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_iycgrjglp3);
    }
}
