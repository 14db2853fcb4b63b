package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Inflates its own layout on creation. Of its two static helpers, each returning a constant, only
 * computeOffset is called, and its result is dropped.
 */
public class Hxjsb4Activity extends Activity {

    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float scaleRate(int label, long weight) {
        return 0.5182836f;
    }

    public static int computeOffset(int label, int value) {
        return 569812442;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffset(-168170617, 623880821);
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_hxjsb4);
    }
}
