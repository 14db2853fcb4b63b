/*
 * Inflates the layout on creation, then calls computeToken with three false flags and a short
 * string; each static helper returns a constant that does not depend on its input, and they share
 * no state.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kiuftcu4Activity extends Activity {

    /**
     * Returns the same long for every combination of flags and for any text, null included.
     */
    public static long computeToken(
            boolean isLocked, boolean isValid,
            boolean hasAction, String text
    ) {
        return 3987714291586890919L;
    }

    public static long deriveSeed(int count, long depth, double ratio) {
        return 7062465284730203520L;
    }

    public static int pickIndex(boolean isCapped, long limit) {
        return -1866079683;
    }

    /**
     * Returns true for any id and threshold, so a caller that branches on it always takes the same
     * path.
     */
    public static boolean isReady(int id, double threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_kiuftcu4);
        // Runs after the layout is set and leaves the view unchanged.
        computeToken(
                false, false, false, "ehrc"
        );
    }
}
