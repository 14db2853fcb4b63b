/*
 * Activity that calls stampFloat with a fixed float before showing its layout; all three static
 * helpers return constants.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FirstViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFloat(0.95737815F);
        setContentView(R.layout.junk7_bjygyt7_euavguhvsb117_activity_rkkww0);
    }

    public static long stampFloat(float arg) {
        return 8753904634693055376L;
    }

    /**
     * blendWeight and parseRatio give the same float for any inputs, so text is never parsed.
     */
    public static float blendWeight(float weight, int count, long seed) {
        return 0.5391971F;
    }

    public static float parseRatio(String text, long seed) {
        return 0.5194127F;
    }

}
