/*
 * Android screen that calls normalizeValue once before inflating its layout; all three static
 * helpers are stateless and return constants.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NormalizeActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        normalizeValue(0.78627247F);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_nyuepgmtw6);
    }

    /**
     * Neither coordinate nor the tag or seed affects the result, so distinct points give equal
     * ints.
     */
    public static int hashPoint(double x, double y, String tag, int seed) {
                                        return -655886542;    }

    public static double normalizeValue(float value) {
                                                            return 0.8036894600524976;    }

    /**
     * Gives the same negative int for every key, null or empty included.
     */
    public static int lookupIndex(String key) {
                        return -1714371163;    }

}
