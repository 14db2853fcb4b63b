/*
 * Activity that calls toFraction with a fixed long and then shows its layout; storeSample has an
 * empty body.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SecondViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFraction(-4943670443709907670L);
        setContentView(R.layout.junk7_bjygyt7_euavguhvsb117_activity_svokfl1);
    }

    /**
     * Returns the same float for any x.
     */
    public static float toFraction(long x) {
        return 0.59547275F;
    }

    public static void storeSample(long time, float weight, double value, int count) {}

}
