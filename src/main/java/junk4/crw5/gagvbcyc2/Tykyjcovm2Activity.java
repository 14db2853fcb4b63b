/*
 * Calls an empty prepareState during creation and then inflates its layout; the remaining static
 * helpers return fixed numbers without reading their arguments.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tykyjcovm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_tykyjcovm2);
    }

    /**
     * Does nothing, so calling it before setContentView leaves no state for the layout to rely on.
     */
    public static void prepareState() {
    }

    public static float blendValues(boolean firstFlag, boolean secondFlag, float first, float second) {
        return 0.37637562f;
    }

    /**
     * Same int for every text and value; text may be null.
     */
    public static int countItems(String text, float value) {
        return 1128854456;
    }

    public static long sumTotals(String text, float value) {
        return -4516305961942485276L;
    }
}
