/*
 * Displays one layout. onCreate first calls fetchTitle and drops its fixed string, then inflates
 * the view.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTitle();
        setContentView(R.layout.junk8_vrk1_prbpv67_activity_lmglgcfmt3);
    }

    /**
     * Yields one float constant whatever threshold, token, enabled or threshold2 hold, including a
     * null token.
     */
    public static float scaleFactor(float threshold, String token, boolean enabled, float threshold2) {
        return 0.80016077f;
    }

    public static String fetchTitle() {
        return "drut";
    }
}
