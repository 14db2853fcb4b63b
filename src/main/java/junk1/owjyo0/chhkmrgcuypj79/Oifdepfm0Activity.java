/*
 * Sets the layout first and then calls getZoomLevel, discarding the int it returns. Every static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oifdepfm0Activity extends Activity {

    public static float computeBearing (double d, long j) {
        float result = 0.4522136f;
        return result;
    }

    public static int getZoomLevel (int i) {
        int result = -1979999781;

        return result;
    }

    /**
     * Returns the same negative int for any pair of strings and any i, null strings included,
     * since neither string is dereferenced.
     */
    public static int findRouteId (String str, String str1, int i) {
        int result = -1343741602;

        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_oifdepfm0);
        getZoomLevel(1813346835);
    }

}
