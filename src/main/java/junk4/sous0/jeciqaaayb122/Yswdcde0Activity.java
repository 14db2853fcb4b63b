/*
 * Inflates this screen's layout, then reads getBaseRatio.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yswdcde0Activity extends Activity {

    /**
     * Maps every weight to the same float.
     */
    public static float scaleValue(float weight) {
        return 0.44457722F;
    }

    /**
     * Takes no input, reads no state and returns a constant.
     */
    public static float getBaseRatio() {
        return 0.1334315F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_yswdcde0);
        getBaseRatio();
    }
}
