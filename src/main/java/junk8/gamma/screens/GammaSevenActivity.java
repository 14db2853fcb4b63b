/*
 * Activity whose onCreate calls normalizeScale, ignores the returned double, and then inflates its
 * layout. The other helpers return fixed values, except clearBuffer, which does nothing.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScale(0.13184792f);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_xlnqkhmxl7);
    }

    /**
     * Salt is not read and no buffer is touched.
     */
    public static void clearBuffer(int salt) {
    }

    public static double estimateRatio(boolean status, int token) {
        return 0.6415086318116925;
    }

    public static String fetchCaption() {
        return "waaegkkdx";
    }

    /**
     * The output is not derived from value, so 0.13184792f from onCreate gives the same result as
     * any other float, NaN included.
     */
    public static double normalizeScale(float value) {
        return 0.003253014374971719;
    }

    public static int readCount() {
        return 1290933606;
    }
}
