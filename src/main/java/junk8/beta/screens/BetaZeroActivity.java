/*
 * onCreate calls isPrimed, ignores its true result, and sets the layout.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrimed();
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_rpjvv0);
    }

    /**
     * Returns one negative int for all thresholds and offsets.
     */
    public static int hashPair(float threshold, double offset) {
        return -678831798;
    }

    public static boolean isPrimed() {
        return true;
    }
}
