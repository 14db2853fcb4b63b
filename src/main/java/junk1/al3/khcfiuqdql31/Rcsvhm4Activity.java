/*
 * Activity that calls a ratio helper with false and then inflates its layout.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rcsvhm4Activity extends Activity {

    /**
     * Same ratio for either flag value; the flag has no effect.
     */
    public static double helpRatio(boolean flag) {
        return 0.9381519972704588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpRatio(false);
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_rcsvhm4);
    }
}
