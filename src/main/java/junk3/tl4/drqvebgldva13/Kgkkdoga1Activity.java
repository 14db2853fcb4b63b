/*
 * Sets the fixed layout first, then calls applyGain, whose body is empty, so the gain value
 * changes nothing. The other three static helpers return fixed numbers whatever stamps, amounts,
 * counts or text they receive.
 */
package junk3.tl4.drqvebgldva13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgkkdoga1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tl4_drqvebgldva13_activity_kgkkdoga1);
        applyGain(0.786141F);
    }

    public static float mixLevels(long stamp, float amount, long otherStamp) {
        return 0.23127002F;
    }

    public static double sumWeights(double value, float amount, int count, float otherAmount) {
        return 0.22964817372824542;
    }

    public static float parseRatio(String text) {
        return 0.32076192F;
    }

    public static void applyGain(float amount) {
    }

    }
