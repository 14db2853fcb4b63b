/*
 * onCreate calls isComplete before setting the layout and drops its result. The static helpers are
 * stateless and return constants.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tiikjhl2Activity extends Activity {

    /**
     * Always returns false for any f, including values above 1 or NaN.
     */
    public static boolean isComplete (float f) {
        boolean result = false;
        return result;
    }

    public static float getProgress () {
        float result = 0.6911469f;
        return result;
    }

    /**
     * Returns the same long for any j, str and z.
     */
    public static long getUploadId (long j, String str, boolean z) {
        long result = 217994174095287952L;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete(0.091125965F);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_tiikjhl2);
    }

}
