/*
 * Inflates one layout after onCreate calls resetState. resetState has an empty body, so no state
 * is reset first.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_oeyud2);
    }

    public static void resetState() {
    }

    /**
     * Offset and delta do not affect the returned float.
     */
    public static float scaleSpeed(long offset, float delta) {
        return 0.11127329f;
    }
}
