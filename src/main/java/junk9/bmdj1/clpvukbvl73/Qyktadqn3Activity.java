/*
 * Calls scaleFor with a fixed long, drops the float it returns, then sets its layout.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyktadqn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(6836320138369941024L);

        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_qyktadqn3);
    }

    /**
     * The result does not depend on value.
     */
    public static float scaleFor(
                final long value)
    {
        return 0.5019916f;
    }
}
