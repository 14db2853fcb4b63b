/*
 * Shows a fixed layout when created. Before that it calls one static helper and drops the result;
 * every helper here ignores its inputs and either returns a constant or does nothing.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpbjtph2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and computeScale has no side effects.
        computeScale(-7983944932363106758L, 0.9689154f);
        setContentView(R.layout.junk9_adccs2_bggygic99_activity_gpbjtph2);
    }

    public static void logEvent(String title, String message, final int code,
 boolean hasToBeVertical)
    {
    }

    public static double ratio(
                final float width)
    {
        return 0.2423620024379033;
    }

    public static float computeScale(
                final long durationMillis,
 final float pivotY)
    {
        return 0.95242715f;
    }

    public static int getCode()
    {
        return -939334531;
    }
}
