/*
 * An Activity that calls isSupported while being created, discards the result, and inflates its
 * layout. setOpacity is empty and the other static methods return literals.
 */
package junk4.pjh6.bgurrlumc37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aukvnut3Activity extends Activity {
    public static void setOpacity(final float mean)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(-1440405068, false);
        setContentView(R.layout.junk4_pjh6_bgurrlumc37_activity_aukvnut3);
    }

    public static String formatLabel(final boolean sample, final double scale, final int shift) {
        return "ticokva";
    }

    public static boolean isSupported(final int factor, final boolean loss)
    {
        // Returns false for every factor and loss, so no input is ever reported as supported.
        return false;
    }
}
