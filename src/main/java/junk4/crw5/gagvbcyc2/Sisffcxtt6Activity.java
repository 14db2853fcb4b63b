/*
 * Shows its layout after a startup call to a static helper whose result is dropped; each static
 * method returns one fixed value and never reads its parameters.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sisffcxtt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-1080568570);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_sisffcxtt6);
    }

    /**
     * Returns 18427288 for any count, including the negative one passed from onCreate.
     */
    public static int computeLimit(int count) {
        return 18427288;
    }

    public static int lookupCode(float value, String text) {
        return -601657122;
    }

    public static String formatLabel(float value, double ratio, boolean flag) {
        return "ddqdaljw";
    }
}
