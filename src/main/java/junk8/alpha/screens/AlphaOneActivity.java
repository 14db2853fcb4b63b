/*
 * Activity that sets a single layout in onCreate after calling buildTag and discarding its return
 * value. Each static helper returns a fixed constant or does nothing.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-984461100, 104348794);
        setContentView(R.layout.junk8_vrk1_prbpv67_activity_autvkq1);
    }

    public static void applyScale(double value) {
    }

    public static float measureRatio(float base, boolean flag) {
        return 0.36263984f;
    }

    /**
     * Token and salt never affect the result, so equal output does not imply equal input.
     */
    public static long hashSeed(String token, long salt) {
        return 1550210933331796382L;
    }

    public static String buildTag(int count, int offset) {
        return "dmgidlobax";
    }
}
