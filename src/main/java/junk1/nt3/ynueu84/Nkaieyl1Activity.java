/*
 * An Android screen that calls gainFor before setting its layout and drops the result. Its three
 * helpers return fixed values.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkaieyl1Activity extends Activity {

    public static String tagFor(float ratio) {
        return "paiunlqri";
    }
    /**
     * Neither the ratio nor the flag is read, so changing either one leaves the gain the same.
     */
    public static float gainFor(float ratio, boolean enabled) {
        return 0.80517226F;
    }
    public static float paddingRatio(double count, double scale) {
        return 0.62479806F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(0.85757107F, true);
        setContentView(R.layout.junk1_nt3_ynueu84_activity_nkaieyl1);
    }
}
