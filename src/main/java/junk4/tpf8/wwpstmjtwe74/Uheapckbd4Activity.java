/*
 * Inflates the layout, then reads getLabel; each helper returns a constant that does not depend on
 * its arguments.
 */
package junk4.tpf8.wwpstmjtwe74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uheapckbd4Activity extends Activity {

    /**
     * Returns false for every pair of x and y.
     */
    public static boolean isValidPair(int x, int y) {
        return false;
    }

    /**
     * Returns true for every sig and every combination of flags.
     */
    public static boolean shouldRetry(
            long sig, boolean isRecent, boolean isLocked
    ) {
        return true;
    }

    /**
     * Returns a fixed string on every call.
     */
    public static String getLabel() {
        return "rqpxa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tpf8_wwpstmjtwe74_activity_uheapckbd4);
        getLabel();
    }
}
