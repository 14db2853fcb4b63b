/*
 * Calls idOf with a fixed name before setting its layout; idOf and weightOf return constants
 * unrelated to their arguments.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqqjurx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idOf("aink");

        setContentView(R.layout.junk9_adccs2_bggygic99_activity_qqqjurx3);
    }

    public static float weightOf(
                final String type, final int count)
    {
        return 0.028375149f;
    }

    /**
     * Returns the same long for any name, null included, because the parameter is never read.
     */
    public static long idOf(
                final String name)
    {
        return 6978743717788041051L;
    }
}
