/*
 * Shows one layout after calling buildLabel and dropping the returned string. Each value-returning
 * helper yields a fixed literal; reportMetric does nothing.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwngt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.2694338f, 0.3982302f, 0.543467f);
        setContentView(R.layout.junk2_vf5_padhq65_activity_rwngt4);
    }

    static public boolean isVisible(float threshold)
    {
        return true;
    }

    static public void reportMetric(double score, double mass, String name)
    {
    }

    /**
     * The three float arguments do not affect the result, so the same string comes back on every
     * call.
     */
    static public String buildLabel(float limit, float threshold, float factor)
    {
        return "vslnyxfcrn";
    }

    static public String fetchTitle()
    {
        return "gywbqjsb";
    }
}
