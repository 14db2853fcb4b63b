/*
 * Sets its layout after onCreate calls scaleRatio and discards the float it returns.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.19372034f);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_yegmcgesg6);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isPending() {
        return false;
    }

    /**
     * Salt, anchor and threshold do not feed into the result, so merging them cannot overflow.
     */
    public static long mergeStamps(long salt, float anchor, long threshold) {
        return -7921186304978754676L;
    }

    public static float scaleRatio(float value) {
        return 0.2680784f;
    }
}
