/*
 * Android screen whose onCreate calls the static helper parseCount once and then inflates its
 * layout; both static helpers ignore their arguments and return fixed values.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        parseCount(1234495430);

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_daakcppeq6);
    }

    /**
     * Returns the same negative int for any input, so 1234495430 and 0 give equal results.
     */
    public static int parseCount(int value) {
                                                        return -1231601054;    }

    public static boolean isEnabled(long id, int mask, boolean fallback, int flags) {
                                                                                            return true;    }

}
