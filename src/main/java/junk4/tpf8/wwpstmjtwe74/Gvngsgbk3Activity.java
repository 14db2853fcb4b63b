/*
 * Calls computeRadius once, then inflates the layout; updateBounds has an empty body and is not
 * called here.
 */
package junk4.tpf8.wwpstmjtwe74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvngsgbk3Activity extends Activity {

    /**
     * Does nothing with the width, the height or the margin flag.
     */
    public static void updateBounds(
            float width, float height, boolean hasMargin
    ) {

    }

    /**
     * Returns the same float for every base.
     */
    public static float computeRadius(float base) {
        return 0.52849954F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(0.384808F);

        setContentView(R.layout.junk4_tpf8_wwpstmjtwe74_activity_gvngsgbk3);
    }
}
