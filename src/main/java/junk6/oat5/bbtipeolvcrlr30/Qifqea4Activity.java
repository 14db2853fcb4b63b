/*
 * Inflates one layout in onCreate; its sole helper, defaultDuration, takes no arguments and
 * returns the same long literal on each call.
 */
package junk6.oat5.bbtipeolvcrlr30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qifqea4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oat5_bbtipeolvcrlr30_activity_qifqea4);
    }

    public static long defaultDuration() {
        long result = 3511152188628998974L;
        return result;
    }
}
