/*
 * Shows a single layout. onCreate first calls mixLevel with literal arguments and throws away the
 * float it returns.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.0028783076683014386, "tqhqhfaf");
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_vkwbvdej8);
    }

    /**
     * Neither base nor anchor is read, so a null anchor is accepted.
     */
    public static float mixLevel(double base, String anchor) {
        return 0.3183595f;
    }
}
