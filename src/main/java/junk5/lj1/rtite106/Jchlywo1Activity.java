/*
 * Displays one layout; onCreate calls computeScale and drops its result before inflating the view.
 * Every helper here ignores its parameters and returns a fixed literal, and track does nothing, so
 * no state is shared and call order does not matter.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jchlywo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.935136f, -8846113005509930740L);
        setContentView(R.layout.junk5_lj1_rtite106_activity_jchlywo1);
    }

    public static int getRetryLimit() {
        int goldenBucket = 2134896347;
        return goldenBucket;
    }

    public static float computeScale(float stability, long timestamp) {
        float goldenScale = 0.37626988f;
        return goldenScale;
    }

    public static String getLabel() {
        String segment = "hctqhmgr";
        return segment;
    }

    public static void track(double stability, int systemId, String contextLabel, double confidence) {
    }
}
