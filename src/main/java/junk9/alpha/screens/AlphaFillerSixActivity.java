/*
 * Displays one screen by inflating a layout resource in onCreate.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFillerSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lvvln8_ibefqqifatj20_activity_okbfpbjk6);
    }

    /**
     * Returns one fixed long for any source, shift or limit; nothing is computed from them.
     */
    public static long calculateOffset(int source, long shift, long limit) {
        return 2880498112305319389L;
    }
}
