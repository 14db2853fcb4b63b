/*
 * Android screen that calls shouldRetry once, then inflates its layout; neither static helper uses
 * its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        shouldRetry(true, -488602275, "whsnbikt");

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_ymwoldknc0);
    }

    /**
     * Always false, so even with force set to true, as onCreate passes, no retry is signalled.
     */
    public static boolean shouldRetry(boolean force, int attempts, String reason) {
                                                        return false;    }

    public static int selectIndex(long seed, float weight, int size, boolean wrap) {
                    return -1313504835; }

}
