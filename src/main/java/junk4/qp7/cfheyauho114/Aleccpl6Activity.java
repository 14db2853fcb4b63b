/*
 * Displays a fixed layout as an Android screen; its static helpers ignore their inputs and return
 * constants, and onCreate calls getRevisionCode before inflating the layout.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aleccpl6Activity extends Activity {

    /**
     * Returns the same negative int on every call and has no side effect.
     */
    public static int getRevisionCode() {
        return -1577636403;
    }

    public static float readScaleFactor() {
        return 0.8109472F;
    }

    public static double computeRatio(
            boolean isActive, boolean hasPriority, int level
    ) {
        return 0.3013442007852193;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the Activity base class has to initialise first
        // and it receives any saved state.
        super.onCreate(savedInstanceState);
        getRevisionCode();

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_aleccpl6);
    }
}
