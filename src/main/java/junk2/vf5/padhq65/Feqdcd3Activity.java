/*
 * Shows one layout after calling measureOffset and dropping its result.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feqdcd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(0.7653272f, 0.90202904f);
        setContentView(R.layout.junk2_vf5_padhq65_activity_feqdcd3);
    }

    /**
     * Returns the same int for any scale and span, including NaN or zero.
     */
    static public int measureOffset(float scale, float span)
    {
        return 1394402339;
    }
}
