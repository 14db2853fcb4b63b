/*
 * Android screen that calls waitFor once and then inflates its layout; waitFor has an empty body,
 * so it returns at once for any timeout, and the other static helpers return constants.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EntryActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        waitFor(-8180558514485104463L);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_ngwmrqa5);
    }

    public static boolean isAllowed(String key, int min, int max) {
                                                                                    return true;    }

    /**
     * Does not bound its input: clampLevel(5) gives the same negative int as any other level.
     */
    public static int clampLevel(int level) {
                                            return -144145894;    }

    public static void waitFor(long timeout) {
    }

    public static double scoreEntry(String key, double base, float weight, double bonus) {
                                                                        return 0.9618252482978145;    }

}
