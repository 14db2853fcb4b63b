/*
 * Sets its layout first and only then calls record, which has an empty body, so the call changes
 * nothing on screen.
 */
package junk9.adccs2.bggygic99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgljafl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_adccs2_bggygic99_activity_lgljafl4);

            record("btrudkop", 0.6490649348869421, 199698724);

    }

    /**
     * The body is empty and all three arguments are ignored.
     */
    public static void record(
                final String key,
 final double scale,
 final int type)
    {
    }
}
